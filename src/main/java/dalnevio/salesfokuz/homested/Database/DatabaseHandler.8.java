package dalnevio.salesfokuz.homested.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.StringTokenizer;
import dalnevio.salesfokuz.homested.pojo.ActivityNew_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.Location;
import dalnevio.salesfokuz.homested.response.BlockData;
import dalnevio.salesfokuz.homested.response.CarBlockData;
import dalnevio.salesfokuz.homested.response.LeadactivityData;
import dalnevio.salesfokuz.homested.response.SourceData;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.homested.utils.LogUtils;

/**
 * Every query method gets its connection from this helper. getReadableDatabase and
 * getWritableDatabase return the helper's shared instance, so a db.close() in one method also
 * closes it for any other caller on the same helper. Calls on one instance should therefore not
 * overlap.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Must be set before getRecentActivity runs, because that method calls ctx.getClass() for its
     * log tag.
     */
    Context ctx;

    /**
     * Returns every product whose name contains the given text. The result is empty when nothing
     * matches or when the query throws SQLException.
     */
    public ArrayList<SourceData> getproductsfull(String product_name) {

        // raw query, the search text is bound as an argument
        String query_val = "SELECT  * FROM products WHERE product_name like ?";

        ArrayList<SourceData> sourceDatas = new ArrayList<SourceData>();
        //Open connection to read
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        try {
            // The text is wrapped as %text%, so an empty string matches every row. Any % or _ the
            // caller passes acts as a LIKE wildcard. SQLite's LIKE ignores case only for ASCII
            // letters.
            cursor = db.rawQuery(query_val, new String[]{"%" + product_name + "%"});
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_ID_PRODUCT;
                        String COLUMN_PRD_NAME;
                        String COLUMN_DESC;
                        String COLUMN_DOC;
                        String COLUMN_PATH;
                        String COLUMN_FILE;

                        int cnt = cursor.getCount();

                        // getColumnIndex returns -1 for a column the table lacks, and
                        // getString(-1) then throws. Every name read here must exist in the
                        // products table.
                        COLUMN_ID_PRODUCT = cursor.getString(cursor.getColumnIndex("product_id"));
                        COLUMN_PRD_NAME = cursor.getString(cursor.getColumnIndex("product_name"));
                        COLUMN_DESC = cursor.getString(cursor.getColumnIndex("description"));

                        COLUMN_DOC = cursor.getString(cursor.getColumnIndex("doc"));
                        COLUMN_PATH = cursor.getString(cursor.getColumnIndex("path"));
                        COLUMN_FILE = cursor.getString(cursor.getColumnIndex("file"));

                        SourceData source_data = new SourceData(COLUMN_ID_PRODUCT, COLUMN_PRD_NAME, COLUMN_DESC, COLUMN_DOC, COLUMN_PATH, COLUMN_FILE);
                        // Adding product to list
                        sourceDatas.add(source_data);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return sourceDatas;
    }

    /**
     * This and the next four getters each read the whole locationtracker table in a separate
     * query, with no ORDER BY. A caller that pairs their entries by index relies on each query
     * returning rows in the same order, with no row added or removed between the calls.
     */
    public ArrayList<String> getlatitude() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mlatitude = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_LATITUDE;

                        int cnt = cursor.getCount();

                        COLUMN_LATITUDE = cursor.getString(cursor.getColumnIndex("latitude"));
                        mlatitude.add(COLUMN_LATITUDE);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mlatitude;
    }

    public ArrayList<String> getlongitude() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mlongitude = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_LONGITUDE;

                        int cnt = cursor.getCount();

                        COLUMN_LONGITUDE = cursor.getString(cursor.getColumnIndex("longitude"));
                        mlongitude.add(COLUMN_LONGITUDE);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mlongitude;
    }

    /**
     * addLocation stores battery as an Integer. getString returns its text form, so callers get
     * strings such as "87".
     */
    public ArrayList<String> getbattery() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mbattery = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_BATTERY;

                        int cnt = cursor.getCount();

                        COLUMN_BATTERY = cursor.getString(cursor.getColumnIndex("battery"));
                        mbattery.add(COLUMN_BATTERY);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mbattery;
    }

    /**
     * addLocation never writes mock_location_flag. Rows it inserted carry whatever default the
     * column has.
     */
    public ArrayList<String> get_mock() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mmock = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_MOCK_LOCATION_FLAG;

                        int cnt = cursor.getCount();

                        COLUMN_MOCK_LOCATION_FLAG = cursor.getString(cursor.getColumnIndex("mock_location_flag"));

                        mmock.add(COLUMN_MOCK_LOCATION_FLAG);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mmock;
    }

    public ArrayList<String> getdatetime() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mdatetime = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_DATE_TIME;

                        int cnt = cursor.getCount();

                        COLUMN_DATE_TIME = cursor.getString(cursor.getColumnIndex("date_time"));

                        mdatetime.add(COLUMN_DATE_TIME);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mdatetime;
    }

    // Inserting Location
    public void addLocation(Location location) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("longitude", location.getLon());
        LogUtils.d("LONG", location.getLon());
        values.put("latitude", location.getLat());
        LogUtils.d("LAT", location.getLat());
        // Boxed as Integer so the column receives an integer value, not text.
        values.put("battery", Integer.valueOf(location.getBat()));
        LogUtils.d("BAT", String.valueOf(location.getBat()));
        values.put("date_time", location.getDat());
        LogUtils.d("DAT", location.getDat());
        db.insert("locationtracker", null, values);
        LogUtils.d("Database", "Values added");
        db.close(); // Closing database connection
    }

    // Getting Punch in Status ===========================================================================================================================================

    public String getpunch_status(String lead_id) {
        // Returned unchanged when no row matches or the query fails, so callers see "" and not
        // null.
        String punch_status = "";
        // raw query, the timestamp is bound as an argument
        String query_val = "SELECT  * FROM Activity WHERE timestamp = ?";

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            // The argument is compared with the timestamp column, which Insert_Activity_download
            // fills from getLeadactivity_id.
            cursor = db.rawQuery(query_val, new String[]{String.valueOf(lead_id)});
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {

                        String COLUMN_PUNCH_STATUS;

                        int cnt = cursor.getCount();

                        COLUMN_PUNCH_STATUS = cursor.getString(cursor.getColumnIndex("status"));

                        // When several rows match, each overwrites the previous value, so the
                        // status of the last row the cursor returns wins. Without an ORDER BY,
                        // that row is not fixed.
                        punch_status = COLUMN_PUNCH_STATUS;

                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return punch_status;
    }
    //    Getting Activity ========================================================================================

    public ArrayList<ActivityNew_Pojo> getRecentActivity(String lastdate) {
        // Returns all activities whose status is exactly 'new', ordered by datetimestamp
        // ascending. Whether that order is numeric or textual depends on the column's declared
        // type.
        LogUtils.d(ctx.getClass().getSimpleName() + "Current Date Passed", lastdate);
        String today = new DateUtils().CurrentDate();
        String today_com = new DateUtils().CurrentDateTime_com_();
        Log.e("getPendingActivitSize: ", "date--------------- " + today);
        Log.e("getPendingActivitSize: ", "time--------------- " + today_com);
        // raw query
        String query_val = "SELECT * FROM Activity WHERE status ='new' order by datetimestamp ";
        System.out.println("querry" + query_val);
        ArrayList<ActivityNew_Pojo> activity = new ArrayList<ActivityNew_Pojo>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        try {

            cursor = db.rawQuery(query_val, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUTMN_LEAD_ACTIVITY_ID;
                        String COLUMN_CREATED;
                        String COLUMN_LEAD_ID;
                        String COLUMN_DATE;
                        String COLUMN_TIME;
                        String COLUMN_DESCRIPTION;
                        String COLUMN_LOCATION;
                        String COLUMN_LATITUDE;
                        String COLUMN_LONGITUDE;
                        String COLUMN_PROJECT_ID;
                        String COLUMN_TYPE;
                        String COLUMN_STATUS;
                        String COLUMN_PUNCH_STATUS;
                        String COLUMN_SHEDULED_REASON;
                        String COLUMN_FEEDBACK;
                        String COLUMN_CONTACT_PERSON;
                        String COLUMN_DESIGNATION;
                        String COLUMN_PHONE;
                        String COLUMN_EMAIL;
                        String COLUMN_SYNC_STATUS;
                        String COLUMN_PUNCH_IN_DATETIME;
                        String COLUMN_PUNCH_OUT_DATETIME;
                        String COLUMN_PUNCH_IN_LATITUDE;
                        String COLUMN_PUNCH_IN_LONGITUDE;
                        String COLUMN_PUNCH_OUT_LATITUDE;
                        String COLUMN_PUNCH_OUT_LONGITUDE;


                        int cnt = cursor.getCount();
                        // The timestamp column holds the lead activity id, which is why it becomes
                        // the first constructor argument.
                        COLUTMN_LEAD_ACTIVITY_ID = cursor.getString(cursor.getColumnIndex("timestamp"));
                        COLUMN_CREATED = cursor.getString(cursor.getColumnIndex("created"));
                        COLUMN_LEAD_ID = cursor.getString(cursor.getColumnIndex("lead_id"));

                        COLUMN_DATE = cursor.getString(cursor.getColumnIndex("date"));
                        COLUMN_TIME = cursor.getString(cursor.getColumnIndex("time"));
                        COLUMN_DESCRIPTION = cursor.getString(cursor.getColumnIndex("description"));
                        COLUMN_LOCATION = cursor.getString(cursor.getColumnIndex("location"));
                        COLUMN_LATITUDE = cursor.getString(cursor.getColumnIndex("latitude"));
                        COLUMN_LONGITUDE = cursor.getString(cursor.getColumnIndex("longitude"));
                        COLUMN_PROJECT_ID = cursor.getString(cursor.getColumnIndex("project_id"));
                        COLUMN_TYPE = cursor.getString(cursor.getColumnIndex("type"));
                        COLUMN_STATUS = cursor.getString(cursor.getColumnIndex("status"));
                        COLUMN_PUNCH_STATUS = cursor.getString(cursor.getColumnIndex("punch_status"));
                        COLUMN_SHEDULED_REASON = cursor.getString(cursor.getColumnIndex("punch_status"));

                        COLUMN_FEEDBACK = cursor.getString(cursor.getColumnIndex("feedback"));
                        COLUMN_CONTACT_PERSON = cursor.getString(cursor.getColumnIndex("contact_person"));
                        COLUMN_DESIGNATION = cursor.getString(cursor.getColumnIndex("designation"));
                        COLUMN_PHONE = cursor.getString(cursor.getColumnIndex("phone"));
                        COLUMN_EMAIL = cursor.getString(cursor.getColumnIndex("email"));
                        COLUMN_SYNC_STATUS = cursor.getString(cursor.getColumnIndex("sync_status"));
                        COLUMN_PUNCH_IN_DATETIME = cursor.getString(cursor.getColumnIndex("punch_in_datetime"));
                        COLUMN_PUNCH_OUT_DATETIME = cursor.getString(cursor.getColumnIndex("punch_out_datetime"));
                        COLUMN_PUNCH_IN_LATITUDE = cursor.getString(cursor.getColumnIndex("punch_in_latitude"));
                        COLUMN_PUNCH_IN_LONGITUDE = cursor.getString(cursor.getColumnIndex("punch_in_longitude"));
                        COLUMN_PUNCH_OUT_LATITUDE = cursor.getString(cursor.getColumnIndex("punch_out_latitude"));
                        COLUMN_PUNCH_OUT_LONGITUDE = cursor.getString(cursor.getColumnIndex("punch_out_longitude"));


                        System.out.println("dBdate" + COLUMN_DATE + "Dbtime" + COLUMN_TIME);


                        // The constructor is positional. The order here must match
                        // ActivityNew_Pojo's parameter list, or values land in the wrong fields
                        // without any error.
                        ActivityNew_Pojo offline = new ActivityNew_Pojo(COLUTMN_LEAD_ACTIVITY_ID, COLUMN_LEAD_ID, COLUMN_DATE, COLUMN_TIME, COLUMN_DESCRIPTION, COLUMN_LOCATION, COLUMN_LATITUDE,
                                COLUMN_LONGITUDE, COLUMN_PROJECT_ID, COLUMN_TYPE, COLUMN_STATUS, COLUMN_PUNCH_STATUS, COLUMN_SHEDULED_REASON, COLUMN_FEEDBACK, COLUMN_CONTACT_PERSON, COLUMN_DESIGNATION,
                                COLUMN_PHONE, COLUMN_EMAIL);

                        // Adding activity to list
                        activity.add(offline);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return activity;
    }

    //=============================Get_lead_New=========================================================================
    public ArrayList<String> get_Leadoffline() {

        // raw query

        String query_val = "SELECT * FROM Leads WHERE update_status ='new'";
        System.out.println("querry" + query_val);
        // Lists the ids of leads whose update_status is 'new'. deleteAllLead uses the same filter,
        // so it removes exactly these rows.
        ArrayList<String> lead = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        try {

            cursor = db.rawQuery(query_val, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_ID;

                        int cnt = cursor.getCount();

                        COLUMN_ID = cursor.getString(cursor.getColumnIndex("id"));


                        lead.add(COLUMN_ID);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return lead;
    }

    /**
     * Lists the ids of leads whose update_status is 'updated'. deleteAllEditLead uses the same
     * filter.
     */
    public ArrayList<String> get_LeadEditOffline() {


        // raw query
        String query_val = "SELECT * FROM Leads WHERE update_status ='updated'";
        System.out.println("querry" + query_val);


        ArrayList<String> lead = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        try {

            cursor = db.rawQuery(query_val, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_ID;
                        int cnt = cursor.getCount();
                        COLUMN_ID = cursor.getString(cursor.getColumnIndex("id"));
                        lead.add(COLUMN_ID);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return lead;
    }


    //==========================Delete Lead and Activity===================================================================================================================

    public void deleteAllSales(String status) {

        SQLiteDatabase db = this.getWritableDatabase();
        // the status is bound as an argument
        String updateQuery1 = "delete from Add_achievemnt WHERE update_status = ?";
        // String.valueOf turns a null status into the text "null". A null therefore deletes rows
        // whose update_status is that text, never rows where it is SQL NULL.
        db.execSQL(updateQuery1, new Object[]{String.valueOf(status)});
        LogUtils.d("Database", "District Table Deleted");
    }


    /**
     * Inserts one downloaded activity row and returns the new row id, or -1 when
     * SQLiteDatabase.insert fails.
     */
    public long Insert_Activity_download(LeadactivityData activityData) {

        //break datetime
        String dateTime = activityData.getCreated();

        LogUtils.d("Created", dateTime);
        LogUtils.d("Today", new DateUtils().CurrentDateTime_new());
        String delimiter = "~";
        // When created is not empty, it must hold a date and a time separated by "~". If the
        // second token is missing, nextToken throws NoSuchElementException.
        StringTokenizer newToken = new StringTokenizer(dateTime, delimiter);
        String date_val = "";
        String time_val = "";

        //skip when field is empty
        if (dateTime != null && !dateTime.isEmpty()) {

            // StringTokenizer skips empty tokens. A leading "~" or "~~" is treated as a single
            // separator, and any tokens after the second are ignored.
            date_val = newToken.nextToken();
            LogUtils.d("DATE", date_val);

            time_val = newToken.nextToken();
            LogUtils.d("TIME", time_val);

        }

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("timestamp", activityData.getLeadactivity_id()); // lead_activity_id
        values.put("lead_id", activityData.getLead_id()); // lead_id
        // The created column takes getDatetime, while the date and time columns come from
        // splitting getCreated. The two getters feed different columns.
        values.put("created", activityData.getDatetime()); // created
        values.put("date", date_val); // date
        values.put("time", time_val); // time
        values.put("description", activityData.getDescription()); // description
        values.put("location", activityData.getLocation());
        // The activity's latitude and longitude columns take the punch-in coordinates.
        values.put("latitude", activityData.getPunch_in_latitude());
        values.put("longitude", activityData.getPunch_in_longitude());
        values.put("project_id", activityData.getProject_id());
        values.put("type", activityData.getActivity_type());
        values.put("status", activityData.getStatus());
        values.put("punch_status", activityData.getPunch_status());
        values.put("reason", activityData.getSheduled_reason());
        values.put("feedback", activityData.getFeedback());
        values.put("contact_person", activityData.getClient_name());
        values.put("designation", activityData.getDesignation());
        values.put("phone", activityData.getPhone());
        values.put("email", activityData.getEmail());
        values.put("sync_status", activityData.getUpdate_status());
        values.put("datetimestamp", activityData.getDatetimestamp());


        // date converted from dd-MM-yyyy to yyyy-MM-dd, empty when it can't be parsed
        SimpleDateFormat fmt1 = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat fmt2 = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = "";

        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls over: day 32 of
            // month 01 parses as day 01 of month 02. parse(String) also ignores text after a valid
            // date. An empty date_val throws ParseException and leaves formatted as "". Output in
            // yyyy-MM-dd form compares correctly as plain text.
            formatted = fmt2.format(fmt1.parse(date_val));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        values.put("date_only", formatted);


        // An insert failure is reported only through the -1 result. The log line below runs either
        // way.
        long result = db.insert("Activity", null, values);

        LogUtils.d("Activity Values Inserted!");
        db.close();
        return result;
    }

    /**
     * Rewrites the activity whose timestamp equals getLeadactivity_id and returns the number of
     * rows changed. It returns 0 when no row matches; no row is inserted then.
     */
    public long UpdateActivity(LeadactivityData activityData) {

        //break datetime
        String dateTime = activityData.getCreated();

        LogUtils.d("Created", dateTime);
        LogUtils.d("Today", new DateUtils().CurrentDateTime_new());
        String delimiter = "~";
        StringTokenizer newToken = new StringTokenizer(dateTime, delimiter);
        String date_val = "";
        String time_val = "";

        //skip when field is empty
        if (dateTime != null && !dateTime.isEmpty()) {

            date_val = newToken.nextToken();
            LogUtils.d("DATE", date_val);

            time_val = newToken.nextToken();
            LogUtils.d("TIME", time_val);

        }


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("timestamp", activityData.getLeadactivity_id()); // lead_activity_id
        values.put("lead_id", activityData.getLead_id()); // lead_id
        values.put("created", activityData.getDatetime()); // created
        values.put("date", date_val); // date
        values.put("time", time_val); // time
        values.put("description", activityData.getDescription()); // description
        values.put("location", activityData.getLocation());
        values.put("latitude", activityData.getPunch_in_latitude());
        values.put("longitude", activityData.getPunch_in_longitude());
        values.put("project_id", activityData.getProject_id());
        values.put("type", activityData.getActivity_type());
        values.put("status", activityData.getStatus());
        values.put("punch_status", activityData.getPunch_status());
        values.put("reason", activityData.getSheduled_reason());
        values.put("feedback", activityData.getFeedback());
        values.put("contact_person", activityData.getClient_name());
        values.put("designation", activityData.getDesignation());
        values.put("phone", activityData.getPhone());
        values.put("email", activityData.getEmail());
        values.put("sync_status", activityData.getUpdate_status());
        values.put("datetimestamp", activityData.getDatetimestamp());

        // Unlike Insert_Activity_download, this update never sets date_only. That column keeps its
        // earlier value even when date changes.
        long result = db.update("Activity", values, "timestamp = ?", new String[]{String.valueOf(activityData.getLeadactivity_id())});

        LogUtils.d("Activity Values Inserted!");

        db.close();
        return result;
    }
    //==============Block ===========================

    // Adding block
    public void addBlock(BlockData sourceData) {
        // Rows are only appended here. deleteAllBlock is what empties the block table, so callers
        // reloading blocks clear it first to avoid repeats.
        System.out.println("sourceDatadb" + sourceData.getBlockid());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("block_id", sourceData.getBlockid());
        values.put("project_id", sourceData.getProject_id());
        values.put("block_name", sourceData.getBlock_name());
        values.put("square_feet", sourceData.getSquare_feet());
        values.put("terrace_area", sourceData.getTerrace_area());
        values.put("block_type", sourceData.getBlock_type());


        // Inserting Row
        db.insert("block", null, values);
        LogUtils.d("Database", "BLOCKTABLE Values added");
        db.close(); // Closing database connection
    }

    //--------------delete all blocks--------------------------------
    public void deleteAllBlock() {

        // Removes every row of block with no filter.
        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery1 = "delete from block";
        db.execSQL(updateQuery1);
        LogUtils.d("Database", "Block Table Deleted");
    }

    //=============================car BLOCK====================================
    public void addCarBlock(CarBlockData sourceData) {
        // Appends one row to car_block. The id from get_id is stored as block_id, and
        // deleteAllCarBlock is the only way rows are cleared.
        System.out.println("sourceDatadb" + sourceData.get_id());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("block_id", sourceData.get_id());
        values.put("project_id", sourceData.getProject_id());
        values.put("block_name", sourceData.getBlock_name());

        // Inserting Row
        db.insert("car_block", null, values);
        LogUtils.d("Database", "BLOCKTABLE Values added");
        db.close(); // Closing database connection
    }

    //--------------delete all car blocks--------------------------------
    public void deleteAllCarBlock() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery1 = "delete from car_block";
        db.execSQL(updateQuery1);
        LogUtils.d("Database", "CarBlock Table Deleted");
    }

//    ====================================Pending_autoSync======================================================

    public ArrayList<AddLead_Pojo> getAllLeadDetails() {


        // raw query
        String query_val = "SELECT * FROM Leads WHERE (update_status ='new')";
        // Returns full rows for leads whose update_status is 'new'. This is the same set whose ids
        // get_Leadoffline returns.
        System.out.println("querry" + query_val);
        ArrayList<AddLead_Pojo> lead = new ArrayList<AddLead_Pojo>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        try {

            cursor = db.rawQuery(query_val, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String LEAD_ID;
                        String TIMESTAMP;
                        String DATE_TIME;
                        String CLIENT_NAME;

                        String PROFESSION;
                        String PHONE;
                        String EMAIL;
                        String RESIDENTIAL_STATUS;


                        String DESCRIPTION;
                        String ADDRESS;

                        String PROJECT;
                        String STATUS;
                        String EXPECTED_SALE;

                        String EXPECTED_CLOSE_DATE;
                        String LEADSOURCE_NAME;
                        String SOURCE_SUBSOURCE;
                        String LEAD_STAGE;

                        String UPDATE_STATUS;
                        String FEEDBACK;
                        String STATE_ID;
                        String COUNTRY_ID;

                        String BUDGET_ID_API;


                        int cnt = cursor.getCount();

                        LEAD_ID = cursor.getString(cursor.getColumnIndex("lead_id"));
                        TIMESTAMP = cursor.getString(cursor.getColumnIndex("timestamp"));
                        DATE_TIME = cursor.getString(cursor.getColumnIndex("date_time"));
                        CLIENT_NAME = cursor.getString(cursor.getColumnIndex("client_name"));

                        PROFESSION = cursor.getString(cursor.getColumnIndex("profession"));
                        PHONE = cursor.getString(cursor.getColumnIndex("phone"));
                        EMAIL = cursor.getString(cursor.getColumnIndex("email"));
                        RESIDENTIAL_STATUS = cursor.getString(cursor.getColumnIndex("residential_status"));

                        DESCRIPTION = cursor.getString(cursor.getColumnIndex("description"));
                        ADDRESS = cursor.getString(cursor.getColumnIndex("address"));

                        PROJECT = cursor.getString(cursor.getColumnIndex("project"));
                        STATUS = cursor.getString(cursor.getColumnIndex("status"));
                        EXPECTED_SALE = cursor.getString(cursor.getColumnIndex("expected_sale"));

                        EXPECTED_CLOSE_DATE = cursor.getString(cursor.getColumnIndex("expected_close_date"));
                        LEADSOURCE_NAME = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        SOURCE_SUBSOURCE = cursor.getString(cursor.getColumnIndex("lead_subsource"));
                        LEAD_STAGE = cursor.getString(cursor.getColumnIndex("lead_stage"));

                        UPDATE_STATUS = cursor.getString(cursor.getColumnIndex("update_status"));
                        FEEDBACK = cursor.getString(cursor.getColumnIndex("feedback"));
                        COUNTRY_ID = cursor.getString(cursor.getColumnIndex("country_id"));
                        STATE_ID = cursor.getString(cursor.getColumnIndex("state_id"));
                        BUDGET_ID_API = cursor.getString(cursor.getColumnIndex("budget_id"));

                        // Positional arguments: COUNTRY_ID is passed before STATE_ID, in the
                        // reverse of their declaration order. This sequence must match
                        // AddLead_Pojo's parameter list.
                        AddLead_Pojo offline = new AddLead_Pojo(LEAD_ID, TIMESTAMP, DATE_TIME, CLIENT_NAME, PROFESSION, PHONE, EMAIL, RESIDENTIAL_STATUS,
                                DESCRIPTION, ADDRESS,
                                PROJECT, STATUS, EXPECTED_SALE, EXPECTED_CLOSE_DATE, LEADSOURCE_NAME, SOURCE_SUBSOURCE, LEAD_STAGE, UPDATE_STATUS
                                , FEEDBACK, COUNTRY_ID, STATE_ID, BUDGET_ID_API);

                        // Adding lead to list
                        lead.add(offline);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return lead;
    }

    /**
     * Empties Leads entirely, whatever their update_status. deleteAllLead and deleteAllEditLead
     * remove only one status each.
     */
    public void deleteAllLead_Login() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Leads";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Table Deleted");
    }

    public void deleteAllActivity_Login() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Activity";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Activity Table Deleted");
    }

    public void deleteAllSales_Login() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Add_achievemnt";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Removes only leads with update_status 'new'; 'updated' rows stay.
     */
    public void deleteAllLead() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Leads WHERE update_status ='new'";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Removes only leads with update_status 'updated'; 'new' rows stay.
     */
    public void deleteAllEditLead() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Leads WHERE update_status ='updated'";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Table Deleted");
    }


}
