package dalnevio.salesfokuz.homested.Database;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.Feedback_pojo;
import dalnevio.salesfokuz.homested.utils.LogUtils;

public class DatabaseHandler extends SQLiteOpenHelper { // Database Handler handles the all
    // the queries used to perform the
    // operation near the db

    // get date and time from database of local device based upon the timestamp
    public ArrayList<String> get_activitydates_times_edit(String timestamp) {

        ArrayList<String> strChatMesgArr = new ArrayList<String>();
        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp = ?";

        // The database is opened outside the try, so a failure to open it propagates to the caller
        // instead of being printed.
        SQLiteDatabase sqlliteDb = this.getWritableDatabase();
        try {

            // String.valueOf on a String resolves to valueOf(Object), so a null timestamp is bound
            // as the text "null". It then matches only rows that store that text.
            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(timestamp)}); // c will be the Cursor objects

            if (c != null) {
                // An empty result gives a cursor on which moveToFirst is false. The list then
                // comes back empty, and the cursor and database are still closed below.
                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String str1, str2, strDateTime;

                        // Every column named in these reads must exist in Activity, because
                        // getColumnIndex returns -1 for an unknown name.
                        str1 = c.getString(c.getColumnIndex("date"));
                        str2 = c.getString(c.getColumnIndex("time"));
                        // A NULL column becomes the text "null" when joined. Date "D" and time "T"
                        // give "D T", and a NULL time gives "D null".
                        strDateTime = str1 + " " + str2;

                        strChatMesgArr.add(strDateTime);
                        LogUtils.d("Fetch date", strDateTime);
                    } while (c.moveToNext());
                }

                c.close();
                // This closes the helper's shared database instance. The next getWritableDatabase
                // or getReadableDatabase call on this helper opens it again.
                sqlliteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            // android.database.SQLException is unchecked and SQLiteException extends it. A query
            // error is therefore printed, and the caller gets the rows collected before the error,
            // possibly none.
            e.printStackTrace();
        }

        return strChatMesgArr;
    }

    // get activities details like description,location,type etc from database of local device based upon the timestamp
    public ArrayList<Activity_Pojo> getactivity_details(String timestamp) {

        ArrayList<Activity_Pojo> strChatMesgArr = new ArrayList<Activity_Pojo>();
        // Select All Query
        String strSelectQuery = "SELECT * FROM Activity WHERE timestamp = ?";

        SQLiteDatabase sqlliteDb = this.getWritableDatabase();

        try {

            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(timestamp)}); // c will be the Cursor objects

            if (c != null) {

                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String date;
                        String time;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String punch_status;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone;
                        String leadId;
                        String email;
                        String syncStatus;
                        String created;
                        String dateTimestamp;
                        String punchInDatetime;
                        String punchOutDatetime;

                        String punchInLatitude;
                        String punchInLongitude;
                        String punchOutLatitude;
                        String punchOutLongitude;

                        leadId = c.getString(c.getColumnIndex("lead_id"));
                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));
                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        // The same column is read twice, so punchStatus and punch_status always
                        // hold the same value here.
                        punch_status = c.getString(c.getColumnIndex("punch_status"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));

                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));

                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));

                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));

                        // datetimestamp is read only in this method.
                        dateTimestamp = c.getString(c.getColumnIndex("datetimestamp"));

                        // The timestamp passed is the method argument, which equals each row's
                        // timestamp column because of the WHERE clause. This is the only list
                        // built with datetimestamp, through the 27-argument constructor; the
                        // others use the 26-argument form.
                        Activity_Pojo activity_pojo = new Activity_Pojo(timestamp, leadId, date, time, description, location, latitude, longitude, projectId, type, status, punchStatus, punch_status, feedback,
                                contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime, punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude, dateTimestamp);
                        strChatMesgArr.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();
                sqlliteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return strChatMesgArr;
    }

    // get activities feedbackhistory from database of local device based upon the id and status
    public ArrayList<Feedback_pojo> getfeedbackhistory(String id, String name) {

        ArrayList<Feedback_pojo> strChatMesgArr = new ArrayList<Feedback_pojo>();
        String strSelectQuery = "SELECT * FROM Activity WHERE lead_id = ? AND status = ?";

        SQLiteDatabase sqlliteDb = this.getWritableDatabase();

        try {

            // name is bound to the status column, so only rows with that exact lead_id and status
            // are returned, in no set order.
            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(id), String.valueOf(name)}); // c will be the Cursor objects

            if (c != null) {

                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();

                        String date = c.getString(c.getColumnIndex("date"));
                        String type = c.getString(c.getColumnIndex("type"));
                        String status = c.getString(c.getColumnIndex("status"));

                        String feedback = c.getString(c.getColumnIndex("feedback"));

                        // The constructor takes feedback, type, date, status, which is not the
                        // order the columns are read above.
                        Feedback_pojo feedback_pojo = new Feedback_pojo(feedback, type, date, status);
                        strChatMesgArr.add(feedback_pojo);

                    } while (c.moveToNext());
                }

                c.close();
                sqlliteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return strChatMesgArr;
    }

    // get the pending activity details of a lead from database of local device, ordered by punch status, date and time
    public ArrayList<Activity_Pojo> getactivity_details_bylead(String id) {

        ArrayList<Activity_Pojo> strChatMesgArr = new ArrayList<Activity_Pojo>();
        // Rows whose status is NULL are left out as well, since NULL != 'x' is not true in SQL.
        // Sorting compares the stored values of punch_status, then date, then time, all ascending.
        String strSelectQuery = "SELECT * FROM Activity WHERE status != 'rescheduled' AND status != 'completed' AND status != 'cancel' AND lead_id = ? ORDER BY punch_status,date,time ASC";
        // The logged text shows the ? placeholder, not the bound lead id.
        LogUtils.d("QUery", strSelectQuery);

        SQLiteDatabase sqlliteDb = this.getWritableDatabase();

        try {

            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(id)}); // c will be the Cursor objects

            if (c != null) {

                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String date;
                        String time;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String punch_status;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone, email, syncStatus, created, punchInDatetime, punchOutDatetime, timestamp, punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude;

                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));
                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        punch_status = c.getString(c.getColumnIndex("punch_status"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));
                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));
                        timestamp = c.getString(c.getColumnIndex("timestamp"));
                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));
                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));

                        //adding in the pojo list
                        Log.i("TYPE", type.toLowerCase());
                        // type must be non-null in every matched row. toLowerCase on null throws
                        // NullPointerException, which the SQLException catch does not handle, and
                        // the Log.i call above dereferences it first. Only this method lowercases
                        // type; the other lists carry it as stored. The lead id passed is the
                        // argument, which equals each row's lead_id because of the WHERE clause.
                        Activity_Pojo activity_pojo = new Activity_Pojo(timestamp, id, date, time, description, location, latitude, longitude, projectId, type.toLowerCase(), status, punchStatus, punch_status, feedback, contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime, punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude);
                        strChatMesgArr.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();
                sqlliteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return strChatMesgArr;
    }


    // get all the pending activities details from database of local device
    public ArrayList<Activity_Pojo> getactivity_details() {
        ArrayList<Activity_Pojo> chatMessages = new ArrayList<Activity_Pojo>();

        // This is the same status filter as getactivity_details_bylead, so NULL-status rows are
        // excluded. It applies across all leads and sorts by datetimestamp, oldest first.
        String strSelectQuery = "SELECT * FROM Activity WHERE status != 'rescheduled' AND status != 'completed' AND status != 'cancel' ORDER BY datetimestamp ASC";

        SQLiteDatabase sqlLiteDb = this.getWritableDatabase();

        try {
            // No selection arguments are passed because the query has no placeholders.
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, null); // c will be the Cursor objects


            if (c != null) {
                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String TimeStamp;
                        String date;
                        String time;
                        String leadId;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String punch_status;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone, email, syncStatus, created, punchInDatetime, punchOutDatetime;

                        String punchInLatitude;
                        String punchInLongitude;
                        String punchOutLatitude;
                        String punchOutLongitude;

                        TimeStamp = c.getString(c.getColumnIndex("timestamp"));
                        leadId = c.getString(c.getColumnIndex("lead_id"));
                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));
                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        punch_status = c.getString(c.getColumnIndex("punch_status"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));
                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));

                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));
                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));


                        Activity_Pojo activity_pojo = new Activity_Pojo(TimeStamp, leadId, date, time, description, location, latitude, longitude, projectId, type, status, punchStatus, punch_status, feedback,
                                contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime, punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude);
                        chatMessages.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();

                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();

        }

        return chatMessages;
    }


    // get activities completed details from local device

    public ArrayList<Activity_Pojo> getactivity_details_complete() {
        ArrayList<Activity_Pojo> chatMessages = new ArrayList<Activity_Pojo>();
        // These three statuses are the complement of the pending filter for non-NULL status, so a
        // row with NULL status appears in neither list. Rows are sorted newest datetimestamp
        // first.
        String strSelectQuery = "SELECT * FROM Activity WHERE status = 'completed' OR status = 'cancel' OR status = 'rescheduled' order by datetimestamp Desc";

        SQLiteDatabase sqlLiteDb = this.getWritableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, null); // c will be the Cursor objects


            if (c != null) {
                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String TimeStamp;
                        String date;
                        String time;
                        String leadId;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String punch_status;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone, email, syncStatus, created, punchInDatetime, punchOutDatetime;

                        String punchInLatitude;
                        String punchInLongitude;
                        String punchOutLatitude;
                        String punchOutLongitude;

                        TimeStamp = c.getString(c.getColumnIndex("timestamp"));
                        leadId = c.getString(c.getColumnIndex("lead_id"));
                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));

                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        punch_status = c.getString(c.getColumnIndex("punch_status"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));
                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));

                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));
                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));


                        Activity_Pojo activity_pojo = new Activity_Pojo(TimeStamp, leadId, date, time, description, location, latitude, longitude,
                                projectId, type, status, punchStatus, punch_status, feedback,
                                contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime,
                                punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude);
                        chatMessages.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();

                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return chatMessages;
    }


    // get the activities completed by Id
    public ArrayList<Activity_Pojo> getactivity_details_complete_bylead(String id) {

        ArrayList<Activity_Pojo> chatMessages = new ArrayList<Activity_Pojo>();

        // The parentheses keep lead_id applying to all three statuses. AND binds tighter than OR,
        // so without them the completed and cancelled rows of every lead would also be returned.
        // There is no ORDER BY, so row order is whatever SQLite produces.
        String strSelectQuery = "SELECT * FROM Activity WHERE (status = 'completed' OR status = 'cancel' OR status = 'rescheduled') AND lead_id = ?";

        SQLiteDatabase sqlLiteDb = this.getWritableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(id)}); // c will be the Cursor objects


            if (c != null) {
                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String TimeStamp;
                        String date;
                        String time;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String reason;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone, email, syncStatus, created, punchInDatetime, punchOutDatetime;

                        String punchInLatitude;
                        String punchInLongitude;
                        String punchOutLatitude;
                        String punchOutLongitude;

                        TimeStamp = c.getString(c.getColumnIndex("timestamp"));
                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));
                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        reason = c.getString(c.getColumnIndex("reason"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));
                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));

                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));
                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));

                        // The slot that the other list methods fill with a second copy of
                        // punch_status gets the reason column here. The lead id comes from the
                        // argument, which equals lead_id for every row because of the WHERE
                        // clause.
                        Activity_Pojo activity_pojo = new Activity_Pojo(TimeStamp, id, date, time, description, location, latitude, longitude,
                                projectId, type, status, punchStatus, reason, feedback,
                                contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime,
                                punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude);
                        chatMessages.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return chatMessages;
    }

    // fetch the statuses of all activities other than the one with the given timestamp from local db of the device
    public ArrayList<String> get_activity_statuscheck(String activity_timestamp) {

        ArrayList<String> strChatMesgArr = new ArrayList<>();
        // != leaves out the row with this timestamp and also any row whose timestamp is NULL.
        // There is no status filter, so statuses may repeat or be null, and they come in no set
        // order.
        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp != ?";

        SQLiteDatabase sqlliteDb = this.getWritableDatabase();

        try {

            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(activity_timestamp)}); // c will be the Cursor objects

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        int i = c.getCount();
                        String str1;
                        str1 = c.getString(c.getColumnIndex("status"));
                        strChatMesgArr.add(str1);
                    } while (c.moveToNext());
                }
                c.close();
                sqlliteDb.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return strChatMesgArr;
    }

    // get the timestamp of the last activity with the given punch status
    public String meeting_punch(String id) {

        // The argument id is compared with punch_status, not with any id column.
        String strSelectQuery = "SELECT  * FROM Activity WHERE punch_status = ?";
        String TimeStamp ="";
        // These lookup methods only read, so getReadableDatabase is enough.
        SQLiteDatabase sqlLiteDb = this.getReadableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(id)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                         // Each row overwrites the value, so the result is the timestamp of the
                         // last matching row in cursor order. With no ORDER BY, that order is not
                         // fixed. No match returns "", and a NULL column returns null.
                         TimeStamp = c.getString(c.getColumnIndex("timestamp"));
                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return TimeStamp;
    }

    // get the date from database based uopn the meeting timestamp
    public String meeting_date(String meeting_timestamp) {

        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp = ?";
        String TimeStamp= "";
        SQLiteDatabase sqlLiteDb = this.getReadableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(meeting_timestamp)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                       // If several rows share the timestamp, the last one read wins. The result
                       // is "" when none match and null when date is NULL.
                       TimeStamp = c.getString(c.getColumnIndex("date"));
                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return TimeStamp;
    }

    // get the meeting_punchin_date from database based upon the meeting timestamp
    public String meeting_punchin_date(String meeting_timestamp) {

        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp = ?";
        String TimeStamp = "";
        SQLiteDatabase sqlLiteDb = this.getReadableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(meeting_timestamp)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        // If several rows share the timestamp, the last one read wins. The result
                        // is "" when none match and null when punch_in_datetime is NULL.
                        TimeStamp = c.getString(c.getColumnIndex("punch_in_datetime"));
                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return TimeStamp;
    }

    // get the meeting_punchout_date from database based upon the meeting timestamp


    public String meeting_punchout_date(String meeting_timestamp) {

        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp = ?";

        SQLiteDatabase sqlLiteDb = this.getReadableDatabase();

        String TimeStamp = "";
        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(meeting_timestamp)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {

                        // If several rows share the timestamp, the last one read wins. The result
                        // is "" when none match and null when punch_out_datetime is NULL.
                        TimeStamp = c.getString(c.getColumnIndex("punch_out_datetime"));
                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return TimeStamp;
    }


}
