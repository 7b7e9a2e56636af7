package dalnevio.salesfokuz.homested.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import dalnevio.salesfokuz.homested.pojo.AchievementSales;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLeadid_Pojo;
import dalnevio.salesfokuz.homested.response.ActivitycontactData;
import dalnevio.salesfokuz.homested.utils.LogUtils;

/**
 * Reads and deletes rows picked by a status column such as sync_status or update_status. Every
 * reader opens the writable database, so the first call may also create or upgrade the schema
 * through this helper.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public ArrayList<AddLead_Pojo> getAllEditLeadDetails() {
        ArrayList<AddLead_Pojo> lstAddLead = new ArrayList<AddLead_Pojo>();
        String selectQuery = "SELECT * FROM Leads WHERE (update_status ='updated')";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                // moveToFirst returns false when there are no rows, so the do-while body never
                // runs and the list stays empty.
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // getColumnIndex gives -1 for a column the table lacks, and getString(-1)
                        // then throws an exception that is not an SQLException, so it escapes the
                        // catch below. Every name read here must exist in Leads.
                        String lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String date_time = cursor.getString(cursor.getColumnIndex("date_time"));
                        String client_name = cursor.getString(cursor.getColumnIndex("client_name"));
                        String profession = cursor.getString(cursor.getColumnIndex("profession"));
                        String phone = cursor.getString(cursor.getColumnIndex("phone"));
                        String email = cursor.getString(cursor.getColumnIndex("email"));
                        String residential_status = cursor.getString(cursor.getColumnIndex("residential_status"));
                        String description = cursor.getString(cursor.getColumnIndex("description"));
                        String address = cursor.getString(cursor.getColumnIndex("address"));
                        String project = cursor.getString(cursor.getColumnIndex("project"));
                        String status = cursor.getString(cursor.getColumnIndex("status"));
                        String expected_sale = cursor.getString(cursor.getColumnIndex("expected_sale"));
                        String expected_close_date=cursor.getString(cursor.getColumnIndex("expected_close_date"));
                        // The column read is leadsource_name even though the value is held as
                        // lead_source.
                        String lead_source = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        String lead_subsource= cursor.getString(cursor.getColumnIndex("lead_subsource"));
                        String lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                        String update_status = cursor.getString(cursor.getColumnIndex("update_status"));
                        String feedback = cursor.getString(cursor.getColumnIndex("feedback"));

                        String country_id = cursor.getString(cursor.getColumnIndex("country_id"));
                        String state_id= cursor.getString(cursor.getColumnIndex("state_id"));
                        // All 22 values go to AddLead_Pojo by position and are all Strings. Two
                        // swapped arguments still compile, so keep the call in the constructor's
                        // order.
                        String budget_id = cursor.getString(cursor.getColumnIndex("budget_id"));

                        // Adding lead to list
                        lstAddLead.add(new AddLead_Pojo(lead_id,timestamp,date_time,client_name, profession,
                                phone,email,residential_status, description,address,project,status,
                                expected_sale,expected_close_date,lead_source,lead_subsource,lead_stage,
                                update_status,feedback,country_id,state_id,budget_id));
                        Log.e("dbfrom data: ", country_id+" "+state_id+" "+budget_id);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                // This closes the helper's shared connection. The next getWritableDatabase call on
                // this helper opens it again.
                db.close();
            }
            else
            {
                // Reached only when rawQuery returns null, not when the table is empty. A table
                // with no matching rows takes the branch above and returns an empty list.
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            // On an SQLException the rows already added stay in the list and are returned.
            e.printStackTrace();
        }
        return lstAddLead;
    }


    public ArrayList<Activity_Pojo> get_Activity_offline() {
        ArrayList<Activity_Pojo> lstActivity = new ArrayList<Activity_Pojo>();
        // Takes rows whose sync_status is 'added_offline' or 'added_online'. Rows marked 'edited'
        // are read by get_Activity_Edit_offline instead.
        String selectQuery = "SELECT * FROM Activity WHERE (sync_status ='added_offline' OR sync_status ='added_online')";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // created is read second but passed twentieth to Activity_Pojo, right
                        // after sync_status. The constructor takes all 26 values by position as
                        // Strings, so a swap still compiles; the argument order must follow the
                        // constructor, not these reads.
                        String activity_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String created = cursor.getString(cursor.getColumnIndex("created"));
                        String activity_lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String activity_date = cursor.getString(cursor.getColumnIndex("date"));
                        String activity_time = cursor.getString(cursor.getColumnIndex("time"));
                        String activity_description = cursor.getString(cursor.getColumnIndex("description"));
                        String activity_location = cursor.getString(cursor.getColumnIndex("location"));
                        String activity_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                        String activity_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                        String activity_project_id = cursor.getString(cursor.getColumnIndex("project_id"));
                        String activity_type = cursor.getString(cursor.getColumnIndex("type"));
                        String activity_status = cursor.getString(cursor.getColumnIndex("status"));
                        String activity_punchstatus = cursor.getString(cursor.getColumnIndex("punch_status"));
                        String activity_reason = cursor.getString(cursor.getColumnIndex("reason"));
                        String activity_feedback= cursor.getString(cursor.getColumnIndex("feedback"));
                        String activity_contact_person = cursor.getString(cursor.getColumnIndex("contact_person"));
                        String activitydesignation = cursor.getString(cursor.getColumnIndex("designation"));
                        String activity_phone = cursor.getString(cursor.getColumnIndex("phone"));
                        String activity_email = cursor.getString(cursor.getColumnIndex("email"));
                        String activity_sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));

                        String punchin_date = cursor.getString(cursor.getColumnIndex("punch_in_datetime"));
                        String punchout_date = cursor.getString(cursor.getColumnIndex("punch_out_datetime"));
                        String punchin_lat = cursor.getString(cursor.getColumnIndex("punch_in_latitude"));
                        String punchin_lng = cursor.getString(cursor.getColumnIndex("punch_in_longitude"));
                        String punchout_lat = cursor.getString(cursor.getColumnIndex("punch_out_latitude"));
                        String punchout_lng = cursor.getString(cursor.getColumnIndex("punch_out_longitude"));
                        // Adding activity to list
                        lstActivity.add(new Activity_Pojo(activity_timestamp,activity_lead_id,activity_date,activity_time,
                                activity_description,activity_location,activity_latitude,activity_longitude,
                                activity_project_id,activity_type,activity_status,activity_punchstatus,activity_reason,activity_feedback, activity_contact_person,
                                activitydesignation,activity_phone,activity_email,activity_sync_status,created,
                                punchin_date,punchout_date,punchin_lat,punchin_lng,punchout_lat,punchout_lng));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstActivity;
    }
    public ArrayList<Activity_Pojo> get_Activity_Edit_offline() {
        ArrayList<Activity_Pojo> lstActivity = new ArrayList<Activity_Pojo>();
        String selectQuery = "SELECT * FROM Activity WHERE (sync_status ='edited')";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String activity_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String created = cursor.getString(cursor.getColumnIndex("created"));
                        String activity_lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String activity_date = cursor.getString(cursor.getColumnIndex("date"));
                        String activity_time = cursor.getString(cursor.getColumnIndex("time"));
                        String activity_description = cursor.getString(cursor.getColumnIndex("description"));
                        String activity_location = cursor.getString(cursor.getColumnIndex("location"));
                        String activity_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                        String activity_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                        String activity_project_id = cursor.getString(cursor.getColumnIndex("project_id"));
                        String activity_type = cursor.getString(cursor.getColumnIndex("type"));
                        String activity_status = cursor.getString(cursor.getColumnIndex("status"));
                        String activity_punchstatus = cursor.getString(cursor.getColumnIndex("punch_status"));
                        String activity_reason = cursor.getString(cursor.getColumnIndex("reason"));
                        String activity_feedback= cursor.getString(cursor.getColumnIndex("feedback"));
                        String activity_contact_person = cursor.getString(cursor.getColumnIndex("contact_person"));
                        String activitydesignation = cursor.getString(cursor.getColumnIndex("designation"));
                        String activity_phone = cursor.getString(cursor.getColumnIndex("phone"));
                        String activity_email = cursor.getString(cursor.getColumnIndex("email"));
                        String activity_sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));

                        String punchin_date = cursor.getString(cursor.getColumnIndex("punch_in_datetime"));
                        String punchout_date = cursor.getString(cursor.getColumnIndex("punch_out_datetime"));
                        String punchin_lat = cursor.getString(cursor.getColumnIndex("punch_in_latitude"));
                        String punchin_lng = cursor.getString(cursor.getColumnIndex("punch_in_longitude"));
                        String punchout_lat = cursor.getString(cursor.getColumnIndex("punch_out_latitude"));
                        String punchout_lng = cursor.getString(cursor.getColumnIndex("punch_out_longitude"));
                        // These two extra columns select the 28-argument Activity_Pojo
                        // constructor. get_Activity_offline builds the 26-argument form without
                        // them.
                        String reschedule_date = cursor.getString(cursor.getColumnIndex("reschedule_date"));
                        String datetimestamp = cursor.getString(cursor.getColumnIndex("datetimestamp"));
                        // Adding activity to list
                        lstActivity.add(new Activity_Pojo(activity_timestamp,activity_lead_id,activity_date,activity_time,
                                activity_description,activity_location,activity_latitude,activity_longitude,
                                activity_project_id,activity_type,activity_status,activity_punchstatus,activity_reason,activity_feedback, activity_contact_person,
                                activitydesignation,activity_phone,activity_email,activity_sync_status,created,
                                punchin_date,punchout_date,punchin_lat,punchin_lng,punchout_lat,punchout_lng,reschedule_date,datetimestamp));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstActivity;
    }


    public void deleteAllActivity() {
        SQLiteDatabase db = this.getWritableDatabase();
        // This WHERE clause must stay identical to the ones in get_Activity_offline and
        // get_ActivityId, so the rows removed are exactly the rows those two listed. Rows with
        // sync_status 'edited' are left for deleteAllEditActivity.
        db.execSQL("delete from Activity WHERE (sync_status ='added_offline' OR sync_status ='added_online')");
        LogUtils.d("Database", "Table Deleted");

      }
    public boolean deleteAllEditActivity() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns true only when at least one 'edited' row was removed. No match gives false, not
        // an error.
        return db.delete("Activity", "sync_status= 'edited'", null) > 0;
               }
    public boolean delete_Activity_with_Lead(String lead_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // lead_id is bound as an argument, not spliced into the SQL. It must not be null, since
        // Android rejects a null bind value. Every activity of that lead is removed, whatever its
        // sync_status.
        return db.delete("Activity", "lead_id = ?", new String[]{lead_id}) > 0;
               }

    public ArrayList<String> get_ActivityId() {
        ArrayList<String> lstActivity = new ArrayList<String>();
        // Same filter as get_Activity_offline and deleteAllActivity, so each id returned belongs
        // to a row those methods also cover.
        String selectQuery = "SELECT * FROM Activity WHERE (sync_status ='added_offline' OR sync_status ='added_online')";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        // The id is read as a String whatever its stored type. A NULL id is added
                        // to the list as null.
                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstActivity.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstActivity;
    }
    public ArrayList<String> get_ActivityEdit_status() {
        ArrayList<String> lstActivity = new ArrayList<String>();
        // Same 'edited' filter as get_Activity_Edit_offline and deleteAllEditActivity.
        String selectQuery = "SELECT * FROM Activity WHERE (sync_status ='edited')";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstActivity.add(id);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstActivity;
    }
    public ArrayList<AchievementSales> getAllCloseLead_Details() {
        ArrayList<AchievementSales> lstAchieve = new ArrayList<AchievementSales>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM Add_achievemnt WHERE (update_status ='added_offline' OR update_status ='added_online')";
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String date_time = cursor.getString(cursor.getColumnIndex("date_time"));
                        String project_id = cursor.getString(cursor.getColumnIndex("project_id"));
                        String flat_id = cursor.getString(cursor.getColumnIndex("flat_id"));
                        String parking_id = cursor.getString(cursor.getColumnIndex("parking_id"));
                        String achievement = cursor.getString(cursor.getColumnIndex("achievement"));
                        String loan_required = cursor.getString(cursor.getColumnIndex("loan_required"));
                        String sale_status = cursor.getString(cursor.getColumnIndex("sale_status"));
                        String Square_feet_rate = cursor.getString(cursor.getColumnIndex("square_feet_rate"));
                        String feedback = cursor.getString(cursor.getColumnIndex("feedback"));
                        String status = cursor.getString(cursor.getColumnIndex("status"));
                        String timestamp=cursor.getString(cursor.getColumnIndex("timestamp"));



                        // AchievementSales takes these twelve Strings by position, in the order
                        // they are read above.
                        lstAchieve.add(new AchievementSales(lead_id,date_time,project_id,flat_id,parking_id,achievement,loan_required,sale_status,
                                Square_feet_rate,feedback,status,timestamp));

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstAchieve;
    }
    public ArrayList<String> get_SalesId() {
        ArrayList<String> lstSales = new ArrayList<String>();
        // Same filter as getAllCloseLead_Details and deleteAllAcheievements.
        String selectQuery = "SELECT * FROM Add_achievemnt WHERE (update_status ='added_offline' OR update_status ='added_online')";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstSales.add(id);


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstSales;
    }
    public void deleteAllAcheievements() {
        SQLiteDatabase db = this.getWritableDatabase();
        // This filter must match getAllCloseLead_Details and get_SalesId, so only the achievement
        // rows those methods returned are removed.
        db.execSQL("delete from Add_achievemnt WHERE (update_status ='added_offline' OR update_status ='added_online')");
        LogUtils.d("Database", "Table Deleted");

    }

    public ArrayList<String> get_activitycontact_leadid() {
        ArrayList<String> lstACDEmps = new ArrayList<String>();
        // LIKE 'Leadid%' keeps only lead_ids that begin with that prefix, e.g. 'Leadid12' matches
        // and '12' does not. SQLite's LIKE ignores ASCII case, so 'LEADID12' matches too.
        // getAllActivityContactDetails uses the same pattern and must stay in step with this one.
        String selectQuery = "SELECT * FROM activity_contacts WHERE lead_id like 'Leadid%'";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstACDEmps.add(id);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstACDEmps;
    }
    public ArrayList<AddLeadid_Pojo> getAllActivityContactDetails() {
        ArrayList<AddLeadid_Pojo> lstACemDetails = new ArrayList<AddLeadid_Pojo>();
        String selectQuery = "SELECT * FROM activity_contacts WHERE lead_id like 'Leadid%'";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        // One entry per contact row, so a lead_id shared by several contacts
                        // appears once for each of them.
                        lstACemDetails.add(new AddLeadid_Pojo(lead_id));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstACemDetails;
    }

    public long UpdataActivityContact(ActivitycontactData contacts) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Rewrites lead_id from contacts.getLead_id() to getOnline_lead_id() on every matching
        // row. If the new value does not start with 'Leadid', those rows stop matching the two
        // activity_contacts queries above. The result is the count of rows changed, 0 when none
        // had the old id.
        values.put("lead_id",contacts.getOnline_lead_id());

        // updating row
        return db.update("activity_contacts", values, "lead_id = ?", new String[]{contacts.getLead_id()});
    }

    public long add_activity_del(String activity_id)
       {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("_id",activity_id);


        // insert returns the new row id, or -1 when the row could not be added. The log below runs
        // either way.
        long id = db.insert("Del_Activity", null, cv);
           LogUtils.d("Deleted id Inserted");
        return id;
           }

    public ArrayList<String> getAllDel_Activity() {
        ArrayList<String> lstDel = new ArrayList<String>();
        // Reads every Del_Activity row with no filter. This method does not clear the table, so
        // repeated calls return the same ids.
        String selectQuery = "SELECT * FROM Del_Activity";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("_id"));
                        lstDel.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstDel;
    }
    public ArrayList<String> getNote_id() {
        ArrayList<String> lstNote = new ArrayList<String>();

        // Unlike the Activity and Add_achievemnt queries, this one takes 'added_offline' and
        // 'edited' rows and leaves out 'added_online'.
        String selectQuery = "SELECT * FROM Add_note WHERE (update_status ='added_offline' OR update_status ='edited')";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstNote.add(id);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstNote;
    }


    public ArrayList<String> getCountry_id() {
        ArrayList<String> lstCountry = new ArrayList<String>();

        // Lists every country_id with no filter or ORDER BY, so the order is whatever SQLite
        // returns. getState_id and getbudget_id read their tables the same way.
        String selectQuery = "SELECT * FROM country";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("country_id"));
                        lstCountry.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstCountry;
    }

    public ArrayList<String> getState_id() {
        ArrayList<String> lstState = new ArrayList<String>();

        String selectQuery = "SELECT * FROM state";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("state_id"));
                        lstState.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstState;
    }
    public ArrayList<String> getbudget_id() {
        ArrayList<String> lstbudget = new ArrayList<String>();

        String selectQuery = "SELECT * FROM budget";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("budget_id"));
                        lstbudget.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstbudget;
    }

}
