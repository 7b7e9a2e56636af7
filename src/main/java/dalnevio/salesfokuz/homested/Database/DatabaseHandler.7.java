package dalnevio.salesfokuz.homested.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import dalnevio.salesfokuz.homested.pojo.Contact_Details;
import dalnevio.salesfokuz.homested.pojo.Products;
import dalnevio.salesfokuz.homested.response.SourceData;
import dalnevio.salesfokuz.homested.response.SubSourceData;
import dalnevio.salesfokuz.homested.utils.LogUtils;

/**
 * SQLite access for activities, leads, contacts, lead sources and products. Activity rows are
 * addressed by their timestamp column and contact and lead rows by lead_id, whatever the parameter
 * is called. Each read copies the needed columns into plain values and then closes the database.
 * SQLiteOpenHelper opens it again on the next get call.
 */
public class DatabaseHandler extends SQLiteOpenHelper {


    /**
     * Returns punch_in_latitude of the Activity row whose timestamp equals time. If several rows
     * share that timestamp the loop keeps overwriting, so the last row in cursor order wins. With
     * no match the result stays the empty string.
     */
    public String meeting_punchin_lat(String time)
    {
        String status="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            // String.valueOf turns a null time into the text "null", so a null argument matches
            // only rows whose timestamp is literally that text and does not throw.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(time)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        String visit_id= cursor.getString(cursor.getColumnIndex("punch_in_latitude"));
                        status =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                // getReadableDatabase hands out the helper's shared instance, so closing it here
                // also closes it for any caller still holding a handle from an earlier get call.
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            // Only android.database.SQLException is caught; other runtime exceptions from the
            // cursor reach the caller. After a catch the method still returns whatever status
            // held, normally the empty string.
            e.printStackTrace();
        }

        return status;
    }
    /**
     * Same lookup as meeting_punchin_lat but reads punch_in_longitude, with the same last-row-wins
     * and empty-string rules.
     */
    public String meeting_punchin_lon(String time)
    {
        String status="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(time)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        String visit_id= cursor.getString(cursor.getColumnIndex("punch_in_longitude"));
                        status =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Same lookup keyed by timestamp, reading punch_out_latitude; the last matching row wins and
     * "" means no match.
     */
    public String meeting_punchout_lat(String time)
    {
        String status="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(time)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        String visit_id= cursor.getString(cursor.getColumnIndex("punch_out_latitude"));
                        status =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return status;
    }
    /**
     * Same lookup keyed by timestamp, reading punch_out_longitude; the last matching row wins and
     * "" means no match.
     */
    public String meeting_punchout_lon(String time)
    {
        String status="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(time)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("punch_out_longitude"));
                        status =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return status;
    }
    /**
     * Collects the phone column of every activity_contacts row with this lead_id, in cursor order
     * and one entry per row, so duplicates are kept. Returns an empty list when nothing matches or
     * the query throws SQLException.
     */
    public ArrayList<String> get_activity_phones(String activity_id)
    {
        ArrayList<String> completedlist = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM activity_contacts WHERE lead_id =?";


        SQLiteDatabase database = this.getWritableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {


                        cursor.getCount();

                        String  phone = cursor.getString(cursor.getColumnIndex("phone"));

                         completedlist.add(phone);
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Email counterpart of get_activity_phones. It has the same row order, keeps duplicates and
     * returns an empty list when nothing matches.
     */
    public ArrayList<String> get_activity_emails(String activity_id)
    {
        ArrayList<String> completedlist = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM activity_contacts WHERE lead_id =?";


        SQLiteDatabase database = this.getWritableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {


                        cursor.getCount();


                        String email= cursor.getString(cursor.getColumnIndex("email"));
                        completedlist.add(email);


                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }

    /**
     * Single-value form of get_activity_phones. It returns only the last matching row's phone, or
     * "" when the lead has no contact rows.
     */
    public String contacts_phno(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM activity_contacts WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("phone"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }

    /**
     * Reads phone from Leads, not activity_contacts, so it reflects the lead record itself. The
     * last matching row wins and "" means no match.
     */
    public String contacts_phno_lead(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("phone"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Reads client_name from Leads for this lead_id. The last matching row wins and "" means no
     * match.
     */
    public String contacts_name_lead(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("client_name"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Reads profession from Leads for this lead_id. The last matching row wins and "" means no
     * match.
     */
    public String contacts_profeesion_lead(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("profession"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Reads email from Leads for this lead_id. The last matching row wins and "" means no match.
     */
    public String contacts_email_lead(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("email"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Reads email from activity_contacts. With several contacts on one lead, only the last row's
     * email comes back.
     */
    public String contacts_emails(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM activity_contacts WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("email"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }

    /**
     * Inserts one contact row. The id column is not set here and is left to the table. Returns the
     * new row id, or -1 when SQLite rejects the insert, as SQLiteDatabase.insert does.
     */
    public long insert_activity_contacts(Contact_Details pojo) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lead_id", pojo.getLead_id());
        contentValues.put("contact_person", pojo.getName());
        contentValues.put("designation", pojo.getDesign());
        contentValues.put("phone", pojo.getPhno());
        contentValues.put("email", pojo.getEmail());


        long rowind = database.insert("activity_contacts", null, contentValues);
        LogUtils.d("Values Inserted!");
        database.close();
        return rowind;
    }
    /**
     * Overwrites contact_person, designation, phone and email on every activity_contacts row with
     * this lead_id, so a lead with two contacts ends up with two identical rows. Returns the
     * number of rows changed. A result of 0 means no contact row existed, and nothing is inserted
     * in that case.
     */
    public long edit_activity_contacts(String lead_id,String contact_person,String designation,String phone,String email) {

        LogUtils.d("Contact Name",contact_person);
        LogUtils.d("Lead ID",lead_id);
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();


        contentValues.put("contact_person", contact_person);
        contentValues.put("designation", designation);
        contentValues.put("phone", phone);
        contentValues.put("email", email);


        LogUtils.d("Contacts Updated");
        return database.update("activity_contacts", contentValues, "lead_id =?", new String[]{String.valueOf(lead_id)});
    }



    /**
     * Builds one Contact_Details per contact row of the lead, with the row's id as contact_id.
     * lead_id is filled from the argument, not the column; both are equal because the WHERE clause
     * matches on it.
     */
    public ArrayList<Contact_Details> getactivity_contactsdetails(String activitiy_id) {
        ArrayList<Contact_Details> completedlist = new ArrayList<Contact_Details>();
        String selectQuery = "SELECT * FROM activity_contacts WHERE lead_id =?";
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activitiy_id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {

                        cursor.getCount();
                        String contact_id = cursor.getString(cursor.getColumnIndex("id"));
                        String lead_id = activitiy_id;
                        String name = cursor.getString(cursor.getColumnIndex("contact_person"));
                        String design = cursor.getString(cursor.getColumnIndex("designation"));
                        String phno = cursor.getString(cursor.getColumnIndex("phone"));
                        String email = cursor.getString(cursor.getColumnIndex("email"));
                        Contact_Details dealtype = new Contact_Details(contact_id,lead_id,name, design,phno,email);
                        completedlist.add(dealtype);

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }

    /**
     * Lists activities whose status column, not punch_status, holds 'punched_in'. Each result is
     * packed into Products with timestamp first and type second. The filter is a literal, so no
     * arguments are bound.
     */
    public ArrayList<Products> get_activitytype() {
        ArrayList<Products> productlist = new ArrayList<Products>();
        SQLiteDatabase database = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT * FROM Activity WHERE status ='punched_in'";

            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String type= cursor.getString(cursor.getColumnIndex("type"));
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        Products products = new Products(timestamp,type);
                        productlist.add(products);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                database.close();


            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return productlist;


    }

    /**
     * Rewrites every editable column of the Activity row with timestamp = activity_id.
     * activity_status goes to status, activity_mode lands in reason, and the final status argument
     * goes to sync_status. Returns the number of rows changed, which is 0 when the timestamp is
     * unknown.
     */
    public long update_activity_details(String activity_id,String visit_date,String visit_time,String description,String location,String latitude,String longitude,String project_id,String type ,String activity_status,String punch_status,String activity_mode,String contact_person,String designation,String phone_no,String email_id,String status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("date", visit_date);
        contentValues.put("time",visit_time);
        contentValues.put("description",description);
        contentValues.put("location",location);
        contentValues.put("latitude",latitude);
        contentValues.put("longitude",longitude);
        contentValues.put("project_id",project_id);
        contentValues.put("type",type);
        contentValues.put("status",activity_status);
        contentValues.put( "punch_status",punch_status);
        contentValues.put("reason",activity_mode);
        contentValues.put("contact_person",contact_person);
        contentValues.put("designation",designation);
        contentValues.put("phone",phone_no);
        contentValues.put("email",email_id);
        contentValues.put("sync_status",status);

        return database.update("Activity", contentValues, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }

    /**
     * Same column set as update_activity_details, plus reschedule stored in the datetimestamp
     * column.
     */
    public long update_activity_details_edit_activicty(String activity_id,String visit_date,String visit_time,String description,String location,String latitude,String longitude,String project_id,String type ,String activity_status,String punch_status,String activity_mode,String contact_person,String designation,String phone_no,String email_id,String status ,String reschedule) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("date", visit_date);
        contentValues.put("time",visit_time);
        contentValues.put("description",description);
        contentValues.put("location",location);
        contentValues.put("latitude",latitude);
        contentValues.put("longitude",longitude);
        contentValues.put("project_id",project_id);
        contentValues.put("type",type);
        contentValues.put("status",activity_status);
        contentValues.put( "punch_status",punch_status);
        contentValues.put("reason",activity_mode);
        contentValues.put("contact_person",contact_person);
        contentValues.put("designation",designation);
        contentValues.put("phone",phone_no);
        contentValues.put("email",email_id);
        contentValues.put("sync_status",status);
        contentValues.put("datetimestamp",reschedule);

        return database.update("Activity", contentValues, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }
    /**
     * Same column set as update_activity_details, plus reschedule_date stored in its own
     * reschedule_date column. This and the edit variant write different columns, so a caller must
     * use the one whose column the reader expects.
     */
    public long update_activity_details_reschedule(String activity_id,String visit_date,String visit_time,String description,String location,String latitude,String longitude,String project_id,String type ,String activity_status,String punch_status,String activity_mode,String contact_person,String designation,String phone_no,String email_id,String status ,String reschedule_date) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("date", visit_date);
        contentValues.put("time",visit_time);
        contentValues.put("description",description);
        contentValues.put("location",location);
        contentValues.put("latitude",latitude);
        contentValues.put("longitude",longitude);
        contentValues.put("project_id",project_id);
        contentValues.put("type",type);
        contentValues.put("status",activity_status);
        contentValues.put( "punch_status",punch_status);
        contentValues.put("reason",activity_mode);
        contentValues.put("contact_person",contact_person);
        contentValues.put("designation",designation);
        contentValues.put("phone",phone_no);
        contentValues.put("email",email_id);
        contentValues.put("sync_status",status);
        contentValues.put("reschedule_date",reschedule_date);


        return database.update("Activity", contentValues, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }
    /**
     * Updates Lead_contact rows with this lead_id. lead_id is written back with the same value, so
     * the key itself never changes. Nothing is inserted when no row matches, and the return value
     * is then 0.
     */
    public long update_contacts_lead(String lead_id,String timestamp,String activity_id,String client_name,String profession,String phone_no,String email_id) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("lead_id", lead_id);
        contentValues.put("timestamp",timestamp);
        contentValues.put("activity_id",activity_id);
        contentValues.put("client_name",client_name);
        contentValues.put("profession",profession);
        contentValues.put("phone",phone_no);
        contentValues.put("email",email_id);



        LogUtils.d("Values Inserted");
        return database.update("Lead_contact", contentValues, "lead_id =?", new String[]{String.valueOf(lead_id)});
    }


    /**
     * Closes out an activity. punch_status is always forced to "punched_out" whatever was stored
     * before, while status, feedback and sync_status come from the caller.
     */
    public long update_activity_details(String activity_id, String status,String feedback,String sync_status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues Values = new ContentValues();

        Values.put("status", status);
        Values.put("feedback",feedback);
        Values.put("punch_status","punched_out");
        Values.put("sync_status",sync_status);


        return database.update("Activity", Values, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }

    /**
     * Like the four-argument update_activity_details, but the caller chooses punch_status and
     * feedback is left unchanged.
     */
    public long update_activity_PunchDetails(String activity_id, String status,String punch_status,String sync_status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("status", status);
        Values.put("punch_status",punch_status);
        Values.put("sync_status",sync_status);


        return database.update("Activity", Values, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }

    /**
     * Deletes every Activity row whose timestamp equals id and returns how many were removed, 0
     * when none matched.
     */
    public  long delete_activity(String id)
    {
        return this.getWritableDatabase().delete("Activity", "timestamp= ?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Sets status, lead_stage and update_status on every Leads row with this lead_id.
     */
    public long update_lead_status(String lead_id,String status,String lead_stage,String update_status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues Values = new ContentValues();

        Values.put("status", status);
        Values.put("lead_stage",lead_stage);
        Values.put("update_status",update_status);
        return database.update("Leads", Values, "lead_id =?", new String[]{String.valueOf(lead_id)});
    }

    /**
     * Overload that leaves status untouched; only lead_stage and update_status change.
     */
    public long update_lead_status(String lead_id,String lead_stage,String update_status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("lead_stage",lead_stage);
        Values.put("update_status",update_status);
        return database.update("Leads", Values, "lead_id =?", new String[]{String.valueOf(lead_id)});
    }
    /**
     * Returns punch_status of the Activity row keyed by timestamp. The last matching row wins, and
     * "" means no match.
     */
    public String getpunch_type(String activity_id)
    {
        String punchtype="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getWritableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {


                        cursor.getCount();

                        String  punch_type = cursor.getString(cursor.getColumnIndex("punch_status"));

                        punchtype = punch_type;


                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return punchtype;
    }

    //Add sources

    public void addSource(SourceData sourcemodel) {
        // Inserts one leadsource row per call with no duplicate check. Adding the same id twice
        // gives two rows unless the table itself forbids it. The insert result is not returned.
        System.out.println("sourceDatadb" + sourcemodel.getName());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("leadsource_id", sourcemodel.getId());
        System.out.println("source id 12"+sourcemodel.getId());

        values.put("leadsource_name", sourcemodel.getName());

        // Inserting Row
        db.insert("leadsource", null, values);
        LogUtils.d("Database","SOURCES Values added");
        db.close();
    }

    /**
     * Empties leadsource with a raw DELETE and leaves the database open.
     */
    public void deleteAllSources() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from leadsource");
        LogUtils.d("Database","District Table Deleted");
    }

    /**
     * Inserts one leadsource_subsource row. It stores the sub-source's name in a column called
     * leadsource_name, next to its parent's leadsource_id.
     */
    public void addSubSource(SubSourceData subSourceData) {
        System.out.println("subsourceDatadb" + subSourceData.getName());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_sub_source_id", subSourceData.getId());
        System.out.println("sub source id" + subSourceData.getId());

        values.put("leadsource_id", subSourceData.getLead_source_id());
        System.out.println("source id 1234" + subSourceData.getLead_source_id());

        values.put("leadsource_name", subSourceData.getName());

        // Inserting Row
        db.insert("leadsource_subsource", null, values);
        LogUtils.d("Database","SOURCES Values added");
        db.close();
    }

    /**
     * Empties leadsource_subsource with a raw DELETE and leaves the database open.
     */
    public void deleteSubSource() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from leadsource_subsource");
        LogUtils.d("Database","District Table Deleted");
    }

    /**
     * Inserts one products row per call and does not close the database, so a loop of calls reuses
     * one open handle.
     */
    public void addproject(SourceData sourcemodel) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("product_id", sourcemodel.getId());
        values.put("product_name", sourcemodel.getName());
        values.put("description", sourcemodel.getDescription());
        values.put("doc", sourcemodel.getDoc());

        values.put("path", sourcemodel.getPath());
        values.put("file", sourcemodel.getFile());

        // Inserting Row
        db.insert("products", null, values);
        LogUtils.d("projects inserted");
    }
    /**
     * Reads every products row in table order. Values reach SourceData as id, name, description,
     * doc, path and file, and this order must match the constructor's parameters. Returns an empty
     * list when the table is empty.
     */
    public ArrayList<SourceData> getproductsfull() {
        ArrayList<SourceData> completedlist = new ArrayList<SourceData>();
        String selectQuery = "SELECT  * FROM products";
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {

                        cursor.getCount();

                        String product_id = cursor.getString(cursor.getColumnIndex("product_id"));
                        String product_name = cursor.getString(cursor.getColumnIndex("product_name"));
                        String product_description = cursor.getString(cursor.getColumnIndex("description"));
                        String product_doc = cursor.getString(cursor.getColumnIndex("doc"));
                        String product_path = cursor.getString(cursor.getColumnIndex("path"));
                        String product_file = cursor.getString(cursor.getColumnIndex("file"));


                        SourceData dealtype = new SourceData(product_id, product_name, product_description,product_doc,product_path,product_file);
                        completedlist.add(dealtype);

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
}
