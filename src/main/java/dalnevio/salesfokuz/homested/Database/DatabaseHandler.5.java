package dalnevio.salesfokuz.homested.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.Alarm;
import dalnevio.salesfokuz.homested.pojo.Contact_Details;
import dalnevio.salesfokuz.homested.pojo.Contact_Email;
import dalnevio.salesfokuz.homested.pojo.Contact_Phone;
import dalnevio.salesfokuz.homested.utils.LogUtils;

/**
 * Single SQLiteOpenHelper holding every local table query. List readers return an empty list, and
 * string readers an empty string, when nothing matches or an SQLException is caught. Many readers
 * close the database after reading; the next getReadableDatabase or getWritableDatabase call
 * reopens it.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Returns the phone of the last active lead whose phone contains the supplied number,
     * or an empty string when there is none.
     */
    public String checkphoneNumber(String phoneNumber) {
        String phone = "";
        // Rows whose lead_stage is NULL are excluded too, because NULL != 'Completed' is not true
        // in SQL. The stage comparison is case-sensitive.
        String selectQuery = "SELECT  * FROM Leads WHERE phone like ? AND lead_stage != 'Completed' AND lead_stage != 'Failed'";
        System.out.println();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            // Both sides are wrapped in %, so the input matches anywhere inside the stored phone.
            // A % or _ in the input also acts as a wildcard.
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{"%" + phoneNumber + "%"});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {

                        // Each row overwrites the previous one, so the last row the cursor returns
                        // wins. There is no ORDER BY, so which row is last is up to SQLite.
                        phone = c.getString(c.getColumnIndex("phone"));

                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // Stays empty when nothing matches or the query throws.
        return phone;
    }

    /**
     * Returns the email of the last lead whose email contains the supplied value,
     * or an empty string when there is none.
     */
    public String checkemailID(String emailID) {
        String email = "";
        String selectQuery = "SELECT  * FROM Leads WHERE email like ?";
        System.out.println();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            // Substring match, as in checkphoneNumber. This query has no lead_stage filter, so
            // completed and failed leads match too.
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{"%" + emailID + "%"});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        email = c.getString(c.getColumnIndex("email"));

                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return email;
    }

    public ArrayList<String> getleadsource_sub_name() {
        ArrayList<String> sources = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM leadsource_subsource", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        // One entry per row, with duplicates kept; a NULL name is added as null.
                        sources.add(c.getString(c.getColumnIndex("leadsource_name")));
                    } while (c.moveToNext());
                }
                c.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return sources;
    }

    public void addcontacts(Contact_Details contact_details) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // db.insert returns -1 on a constraint failure rather than throwing. That result is not
        // checked, so a failed insert is silent apart from this log.
        values.put("_id", contact_details.getId());
        values.put("contact_person", contact_details.getName());
        values.put("designation", contact_details.getDesign());

        db.insert("contacts", null, values);
        LogUtils.d("Database", "Contacts Values added");
        db.close(); // Closing database connection
    }

    public ArrayList<Contact_Details> getcontacts() {
        ArrayList<Contact_Details> contacts = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String id = c.getString(c.getColumnIndex("_id"));
                        String design = c.getString(c.getColumnIndex("designation"));
                        String name = c.getString(c.getColumnIndex("contact_person"));

                        // Arguments go in the order id, designation, name, which differs from the
                        // order the columns are read above.
                        contacts.add(new Contact_Details(id, design, name));
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return contacts;
    }

    public void addcontactsemail(Contact_Email contact_email) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("_id", contact_email.getId());
        values.put("email", contact_email.getEmail());

        // Rows are keyed by the contact _id, so one contact can own several email rows.
        // getcontacts_email collects all of them.
        db.insert("email", null, values);
        LogUtils.d("Database", "Contacts Values added");
        db.close(); // Closing database connection
    }

    public ArrayList<Contact_Email> getcontactsemail() {
        ArrayList<Contact_Email> contacts = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM email", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String id = c.getString(c.getColumnIndex("_id"));
                        String email = c.getString(c.getColumnIndex("email"));

                        contacts.add(new Contact_Email(id, email));
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return contacts;
    }

    public ArrayList<String> getcontacts_email(String _id) {
        ArrayList<String> email_val = new ArrayList<>();
        String selectQuery = "SELECT  * FROM email WHERE _id = ?";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            // String.valueOf on a null id gives the text "null", so a null argument only matches
            // rows whose _id is that text.
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(_id)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String email = c.getString(c.getColumnIndex("email"));

                        email_val.add(email);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return email_val;
    }

    public void addcontactsphone(Contact_Phone contact_phone) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("_id", contact_phone.getId());
        values.put("phone", contact_phone.getPhno());

        // Phone rows share the contact _id in the same way, so getcontacts_phone can return
        // several numbers for one id.
        db.insert("phone", null, values);
        LogUtils.d("Database", "Contacts Values added");
        db.close(); // Closing database connection
    }

    public String getphno(String lead_id) {
        String phone_val = "";

        String selectQuery = "SELECT  * FROM Leads WHERE lead_id = ?";

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        // Returns the phone of the last row with this lead_id, or an empty string
                        // when there is none.
                        phone_val = c.getString(c.getColumnIndex("phone"));

                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return phone_val;
    }

    public ArrayList<Contact_Phone> getcontactsphone() {
        ArrayList<Contact_Phone> contacts = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM phone", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String id = c.getString(c.getColumnIndex("_id"));
                        String phone = c.getString(c.getColumnIndex("phone"));

                        contacts.add(new Contact_Phone(id, phone));
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return contacts;
    }

    public ArrayList<String> getcontacts_phone(String _id) {
        ArrayList<String> phone_val = new ArrayList<>();
        String selectQuery = "SELECT  * FROM phone WHERE _id = ?";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(_id)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String phone = c.getString(c.getColumnIndex("phone"));

                        phone_val.add(phone);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return phone_val;
    }

    public ArrayList<String> getcontacts_org() {
        ArrayList<String> org_val = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String org = c.getString(c.getColumnIndex("organisation"));

                        org_val.add(org);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return org_val;
    }

    public ArrayList<String> getcontacts__name() {
        ArrayList<String> name_val = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String nam = c.getString(c.getColumnIndex("contact_person"));

                        name_val.add(nam);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return name_val;
    }

    public ArrayList<String> getcontacts__design() {
        ArrayList<String> design_val = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String design = c.getString(c.getColumnIndex("designation"));

                        design_val.add(design);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return design_val;
    }

    public ArrayList<String> getcontacts__id() {
        ArrayList<String> id_val = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String id = c.getString(c.getColumnIndex("_id"));

                        id_val.add(id);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return id_val;
    }

    public String event_id(String meet_ID) {
        Log.e("*****", "event_id: " + meet_ID);
        // Stays null when no alarm row matches. An empty event_id is reported as "0", and when
        // several rows match, the last one wins.
        String event = null;

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            // Both the stored meeting_id and the argument are trimmed, so ids with extra spaces
            // still match. meet_ID must not be null, because trim is called on it before the
            // query.
            Cursor c = sqLiteDatabase.rawQuery("SELECT event_id FROM meetingalarm WHERE TRIM(meeting_id) = ?", new String[]{meet_ID.trim()});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        event = c.getString(c.getColumnIndex("event_id"));
                        if (event.isEmpty())
                            event = "0";
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "TABLE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return event;
    }

    /**
     * Removes local lead rows with the supplied status.
     */
    public void deleteAllLead(String now) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes only Leads rows whose status column equals the argument. The database is left
        // open.
        db.execSQL("delete from Leads WHERE status = ?", new Object[]{String.valueOf(now)});
        LogUtils.d("Database", "Table Deleted");
    }

    public void deleteAllActivity(String now) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes only Activity rows whose sync_status equals the argument.
        db.execSQL("delete from Activity WHERE sync_status = ?", new Object[]{String.valueOf(now)});
        LogUtils.d("Database", "Table Deleted");
    }

    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from locationtracker");
        LogUtils.d("Database", "Table Deleted");
    }

    public void deleteAllContacts() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from contacts");
        LogUtils.d("Database", "Table Deleted");
    }

    public void deleteAllEmail() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from email");
        LogUtils.d("Database", "Table Deleted");
    }

    public void deleteAllPhone() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from phone");
        LogUtils.d("Database", "Table Deleted");
    }

    // Clears the projects table.
    public void deleteAllProducts() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from projects");
        LogUtils.d("Database", "Table Deleted");
    }

    // Clears the products table.
    public void deleteAllProjects() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from products");
        LogUtils.d("Database", "Table Deleted");
    }

    public void deleteAllLeadsource() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from leadsource");
        LogUtils.d("Database", "Table Deleted");
    }

    public void deleteAllLeadsource_sub() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from leadsource_subsource");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Removes a local lead by its lead id.
     */
    public boolean deleteAllLead_ByID(String lead_id) {

        SQLiteDatabase db = this.getWritableDatabase();
        LogUtils.d("Deleted Lead id", lead_id);
        // deleting row
        return (db.delete("Leads", "lead_id= ?", new String[]{String.valueOf(lead_id)})) > 0;
    }

    public boolean deleteAllActivity_ByID(String timestamp) {
        SQLiteDatabase db = this.getWritableDatabase();
        LogUtils.d("Deleted Lead id", timestamp);
        // deleting row
        return ((db.delete("Activity", "timestamp= ?", new String[]{String.valueOf(timestamp)})) > 0);
    }

    /**
     * Removes a sales achievement row by lead id.
     */
    public boolean deleteAllSales_ByID(String lead_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        LogUtils.d("Deleted Lead id", lead_id);
        // deleting row
        return ((db.delete("Add_achievemnt", "lead_id= ?", new String[]{String.valueOf(lead_id)})) > 0);
    }

    public long update_activity_closelead(String lead_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("status", "cancel");

        // Cancels every activity of the lead whose status is not exactly "completed". The match is
        // case-sensitive, and rows with NULL status are left alone because NULL != 'completed' is
        // not true. Returns the number of rows changed.
        return db.update("Activity", value, "lead_id=? AND status!=?", new String[]{lead_id, "completed"});
    }

    public long update_activity_sync_closelead(String lead_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("sync_status", "edited");

        // Only rows already marked "online" are flagged "edited"; rows in any other sync state
        // keep theirs. Returns the number of rows changed.
        return db.update("Activity", value, "lead_id=? AND sync_status=?", new String[]{lead_id, "online"});
    }

    public long addAlarm(Alarm alarm) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("meeting_id", alarm.getMeet_id());
        values.put("event_id", alarm.getEvent_id());
        values.put("meeting_name", alarm.getMeet_name());
        values.put("isalarm", alarm.getIsalarm());

        // Returns the new row id, or -1 when the insert fails.
        long id = db.insert("meetingalarm", null, values);
        LogUtils.d("Database", "Values added");
        db.close(); // Closing database connection
        return id;
    }

    /**
     * Converts the location tracker table into JSON.
     */
    public JSONArray convertCursorToJSON() {
        SQLiteDatabase db = this.getReadableDatabase();
        JSONArray resultSet = new JSONArray();
        // Every column is read with getString, so numeric columns appear in the JSON as strings. A
        // NULL column gives a null value, and JSONObject.put with null leaves that key out of the
        // row object. An empty table yields an empty array.
        Cursor c = db.rawQuery("SELECT  * FROM locationtracker", null);
        int totalColumn = c.getColumnCount();

        // A fresh cursor sits before the first row, so this loop starts with the first row without
        // a separate moveToFirst.
        while (c.moveToNext()) {
            JSONObject rowObject = new JSONObject();
            for (int i = 0; i < totalColumn; i++) {
                try {
                    rowObject.put(c.getColumnName(i), c.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            resultSet.put(rowObject);
        }
        c.close();
        return resultSet;
    }

    public long Insert_Activity(Activity_Pojo activity) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // This timestamp is the value later used to find the row for punch updates and deletion.
        values.put("timestamp", activity.getTimestamp());
        values.put("created", activity.getCreated());
        values.put("lead_id", activity.getLead_id());
        values.put("date", activity.getDate());
        values.put("time", activity.getTime());
        values.put("description", activity.getDescription());
        values.put("location", activity.getLocation());
        values.put("latitude", activity.getLatitude());
        values.put("longitude", activity.getLongitude());
        values.put("project_id", activity.getProject_id());
        values.put("type", activity.getType());
        values.put("status", activity.getStatus());
        values.put("punch_status", activity.getPunch_status());
        values.put("reason", activity.getReschedule_reason());
        values.put("feedback", activity.getFeedback());

        values.put("contact_person", activity.getName());
        values.put("designation", activity.getDesignation());
        values.put("phone", activity.getPhno());
        values.put("email", activity.getEmail());
        values.put("sync_status", activity.getSync_status());

        values.put("punch_in_datetime", activity.getPunch_in_datetime());
        values.put("punch_out_datetime", activity.getPunch_out_datetime());
        values.put("punch_in_latitude", activity.getPunch_in_latitude());
        values.put("punch_in_longitude", activity.getPunch_in_longitude());
        values.put("punch_out_latitude", activity.getPunch_out_latitude());
        values.put("punch_out_longitude", activity.getPunch_out_longitude());
        values.put("datetimestamp", activity.getDatetimestamp());


        String date = activity.getDate();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String dateOnly = null;
        try {
            // Reorders the day-month-year text into year-month-day, so that date_only sorts as
            // plain text in date order. If the date does not parse, dateOnly stays null and the
            // row is still inserted with a null date_only.
            dateOnly = sdf2.format(sdf1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        values.put("date_only", dateOnly);
        // Insert Activity Row
        long id = db.insert("Activity", null, values);
        LogUtils.d("Values Inserted!");
        db.close(); // Closing database connection
        return id;
    }

    public long update_punchin(String timestamp, String punch_datetime, String punch_lat, String punch_longi) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("punch_in_datetime", punch_datetime);
        value.put("punch_in_latitude", punch_lat);
        value.put("punch_in_longitude", punch_longi);
        LogUtils.d("Punched In Updated");
        // Returns the number of rows updated; 0 means no activity has this timestamp.
        return db.update("Activity", value, "timestamp = ?", new String[]{String.valueOf(timestamp)});
    }

    public long update_punchout(String timestamp, String punch_out_datetime, String punch_out_lat, String punch_out_longi) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("punch_out_datetime", punch_out_datetime);
        value.put("punch_out_latitude", punch_out_lat);
        value.put("punch_out_longitude", punch_out_longi);
        LogUtils.d("Punched Out Updated");
        return db.update("Activity", value, "timestamp = ?", new String[]{String.valueOf(timestamp)});
    }

    public ArrayList<String> get_activitytimes() {
        ArrayList<String> date_time = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor c = db.rawQuery("SELECT  * FROM Activity", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String dt = c.getString(c.getColumnIndex("timestamp"));
                        // One timestamp per activity row, in the order SQLite returns them.
                        date_time.add(dt);
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return date_time;
    }

    public ArrayList<String> get_activitydates_times() {
        ArrayList<String> date_time = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor c = db.rawQuery("SELECT  * FROM Activity", null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        // Date and time are joined with one space; a NULL part appears as the text
                        // "null".
                        String dt = c.getString(c.getColumnIndex("date")) + " " + c.getString(c.getColumnIndex("time"));
                        date_time.add(dt);
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return date_time;
    }

}
