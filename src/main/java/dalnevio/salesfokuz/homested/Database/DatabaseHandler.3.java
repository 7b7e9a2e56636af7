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

import dalnevio.salesfokuz.homested.manager.Config;
import dalnevio.salesfokuz.homested.pojo.Achievements;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddAchievement_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.CloseLead_Pojo;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.homested.utils.LogUtils;

/**
 * Local SQLite store for leads, activities, achievements and closed leads, plus name lookups in
 * block, car_block and products. The read methods catch SQLException and return what they have
 * collected so far, so callers see an empty list, null or "" instead of an exception.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    public long addachievement_(AddAchievement_Pojo addAchievement_pojo) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_id", addAchievement_pojo.getLead_id());
        values.put("_id", addAchievement_pojo.get_id());
        values.put("timestamp", addAchievement_pojo.getTimestamp());
        values.put("date_time", addAchievement_pojo.getDatetime());
        values.put("loan_required", addAchievement_pojo.getLoan_req());
        values.put("achievement", addAchievement_pojo.getAmount());
        values.put("project_id", addAchievement_pojo.getProject());
        values.put("flat_id", addAchievement_pojo.getFlat_name());
        values.put("parking_id", addAchievement_pojo.getParking_slot());
        values.put("square_feet_rate", addAchievement_pojo.getSquare_feet_rate());
        values.put("update_status", addAchievement_pojo.getUpdate_status());
        values.put("status", addAchievement_pojo.getLead_status());
        values.put("feedback", addAchievement_pojo.getFeedback());
        values.put("sale_status", addAchievement_pojo.getSale_status());
        values.put("comment", addAchievement_pojo.getComment());
        values.put("floor_name", addAchievement_pojo.getFlat_name_());
        values.put("parking_name", addAchievement_pojo.getParking_name_());
        // insert returns the new row id, or -1 if the row could not be written. _id comes from the
        // pojo rather than being generated here.
        long key = db.insert("Add_achievemnt", null, values);
        return key;
    }

    public long add_closelead(CloseLead_Pojo closeLead_pojo) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_id", closeLead_pojo.getLead_id());
        values.put("date_time", closeLead_pojo.getDatetime());
        values.put("timestamp", closeLead_pojo.getTimestamp());
        values.put("status", closeLead_pojo.getStatus());
        values.put("feedback", closeLead_pojo.getStatus());
        values.put("sale_status", closeLead_pojo.getSale_status());
        // Returns the row id of the new Close_Lead row, or -1 on failure.
        long key = db.insert("Close_Lead", null, values);
        return key;
    }

    /**
     * Returns every Add_achievemnt row for one lead_id, despite reading no Close_Lead data. With
     * no matching rows, the result is an empty list.
     */
    public ArrayList<Achievements> getCloseLead_Details(String id) {

        ArrayList<Achievements> achievements = new ArrayList<>();
        String selectQuery = "SELECT * FROM Add_achievemnt WHERE lead_id = ?";
        SQLiteDatabase db = getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String date_time = cursor.getString(cursor.getColumnIndex("date_time"));
                        String project = cursor.getString(cursor.getColumnIndex("project_id"));
                        String flat_name = cursor.getString(cursor.getColumnIndex("flat_id"));
                        String parking_slot = cursor.getString(cursor.getColumnIndex("parking_id"));
                        String amount = cursor.getString(cursor.getColumnIndex("achievement"));
                        String loan_req = cursor.getString(cursor.getColumnIndex("loan_required"));
                        String sale_status = cursor.getString(cursor.getColumnIndex("sale_status"));
                        String square_feet_rate = cursor.getString(cursor.getColumnIndex("square_feet_rate"));
                        String comment = cursor.getString(cursor.getColumnIndex("comment"));
                        String flat_name_ = cursor.getString(cursor.getColumnIndex("floor_name"));
                        String parking_slot_ = cursor.getString(cursor.getColumnIndex("parking_name"));
                        Achievements achievements1 = new Achievements(date_time, project, flat_name, parking_slot, amount, loan_req, sale_status, square_feet_rate, comment, flat_name_, parking_slot_);
                        achievements.add(achievements1);
                    }
                    while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }


        return achievements;
    }

    /**
     * Looks up flat_id against block_id in the block table. If several rows match, the last one
     * read wins. With no match, the result is null.
     */
    public String getflatname(String flat_id) {
        String flat_name = null;
        String selectQuery = "SELECT  * FROM block WHERE block_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor curCSR = db.rawQuery(selectQuery, new String[]{String.valueOf(flat_id)});
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        flat_name = curCSR.getString(curCSR.getColumnIndex("block_name"));
                    }
                    while (curCSR.moveToNext()) ;
                }
                curCSR.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return flat_name;
    }

    /**
     * Same lookup as getflatname, but against car_block. Returns null when parking_id has no row.
     */
    public String getparkingname(String parking_id) {
        String parking_name = null;
        String selectQuery = "SELECT  * FROM car_block WHERE block_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor curCSR = db.rawQuery(selectQuery, new String[]{String.valueOf(parking_id)});
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        parking_name = curCSR.getString(curCSR.getColumnIndex("block_name"));
                    }
                    while (curCSR.moveToNext()) ;
                }
                curCSR.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return parking_name;
    }

    /**
     * Resolves project_id through the products table. Returns null when nothing matches.
     */
    public String getprojectname(String project_id) {
        String project_name = null;
        String selectQuery = "SELECT  * FROM products WHERE product_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor curCSR = db.rawQuery(selectQuery, new String[]{String.valueOf(project_id)});
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        project_name = curCSR.getString(curCSR.getColumnIndex("product_name"));

                    }
                    while (curCSR.moveToNext()) ;
                }
                curCSR.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return project_name;
    }

    /**
     * update returns the number of rows changed, not a row id. A result of 0 means no lead has
     * this lead_id.
     */
    public long editLeadUpdateStatus(String lead_id, String lead_nature, String syncstatus, String feedback) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_stage", lead_nature);
        values.put("update_status", syncstatus);
        values.put("feedback", feedback);
        long upKey = db.update("Leads", values, "lead_id = ?", new String[]{String.valueOf(lead_id)});
        return upKey;

    }

    /**
     * Changes only lead_stage and leaves update_status untouched. Returns the count of rows
     * changed.
     */
    public long editLeadStatus(String lead_id, String lead_nature) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_stage", lead_nature);
        long upKey = db.update("Leads", values, "lead_id = ?", new String[]{String.valueOf(lead_id)});
        return upKey;

    }


    //Leads filter data
    public ArrayList<AddLead_Pojo> getlead_filterdata(String clientname, String lead_nature, String leadstatus, String project,
                                                      String fromdate, String todate, String countryid, String stateid, String budgetid) {
        ArrayList<AddLead_Pojo> getleadfilterdata = new ArrayList<AddLead_Pojo>();
        ArrayList<String> args = new ArrayList<String>();
        String selectQuery;
        Log.e("db_inside ", countryid + " " + stateid + " " + budgetid);

        selectQuery = "SELECT  * FROM Leads WHERE ";
        if (clientname != null) {
            // Every later filter is appended with a leading " AND ", so each one depends on this
            // client_name clause opening the WHERE. The name is wrapped in % and matches anywhere
            // in client_name.
            selectQuery = "SELECT  * FROM Leads WHERE client_name like ?";
            args.add("%" + clientname + "%");
        }
        // lead_nature and leadstatus must be non-null, since equals is called on them directly.
        // The value "All" turns the filter off. Otherwise the value is bound with no wildcards, so
        // LIKE matches the whole column value, ignoring ASCII case.
        if (!lead_nature.equals("All")) {
            selectQuery += " AND lead_stage like ?";
            args.add(lead_nature);
        }
        if (!leadstatus.equals("All")) {
            selectQuery += " AND status like ?";
            args.add(leadstatus);
        }
        // "0000" is the "no filter" value for project, country, state and budget. The value is
        // wrapped in %, so it matches as a substring: country "1" also matches "10" and "21".
        if (project != null && !project.equals("0000")) {
            selectQuery += " AND project like ?";
            args.add("%" + project + "%");
        }
        if (countryid != null && !countryid.equals("0000")) {
            selectQuery += " AND country_id like ?";
            args.add("%" + countryid + "%");
        }
        if (stateid != null && !stateid.equals("0000")) {
            selectQuery += " AND state_id like ?";
            args.add("%" + stateid + "%");
        }


        if (budgetid != null && !budgetid.equals("0000")) {
            selectQuery += " AND budget_id like ?";
            args.add("%" + budgetid + "%");
        }

        // The date range is applied only when fromdate is non-empty. In that case todate must be
        // non-null, because parse rejects null with an exception that the ParseException handler
        // does not catch.
        if (fromdate != null && !(fromdate.equals(""))) {
            SimpleDateFormat simpleDateFormat_From = new SimpleDateFormat("dd-MM-yyyy");
            // Dates arrive as dd-MM-yyyy and are rewritten as yyyy-MM-dd. In that form, plain
            // string comparison on date_only follows calendar order.
            SimpleDateFormat inputdate_from = new SimpleDateFormat("yyyy-MM-dd");
            String from_date = null, to_date = null;

            try {
                from_date = inputdate_from.format(simpleDateFormat_From.parse(fromdate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                to_date = inputdate_from.format(simpleDateFormat_From.parse(todate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // BETWEEN includes both ends, so activities on the from and to days are included. If a
            // date fails to parse, its variable stays null, and String.valueOf binds the text
            // "null" in its place.
            selectQuery += " AND date_only BETWEEN ? AND ?";
            args.add(String.valueOf(from_date));
            args.add(String.valueOf(to_date));
        }
        System.out.println("Query" + selectQuery);
        Log.d("Query...", selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Arguments are bound in the same order the "?" placeholders were appended above.
            // Adding a clause without its matching args.add shifts every value after it.
            Cursor curCSR = db.rawQuery(selectQuery, args.toArray(new String[0]));
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        String lead_id = curCSR.getString(curCSR.getColumnIndex("lead_id"));
                        String timestamp = curCSR.getString(curCSR.getColumnIndex("timestamp"));
                        String datetime = curCSR.getString(curCSR.getColumnIndex("date_time"));
                        String client_name = curCSR.getString(curCSR.getColumnIndex("client_name"));
                        String profession = curCSR.getString(curCSR.getColumnIndex("profession"));
                        String phone = curCSR.getString(curCSR.getColumnIndex("phone"));
                        String email = curCSR.getString(curCSR.getColumnIndex("email"));
                        String residential_status = curCSR.getString(curCSR.getColumnIndex("residential_status"));
                        String description = curCSR.getString(curCSR.getColumnIndex("description"));
                        String address = curCSR.getString(curCSR.getColumnIndex("address"));
                        String project_name = curCSR.getString(curCSR.getColumnIndex("project"));
                        String status = curCSR.getString(curCSR.getColumnIndex("status"));
                        String expected_sale = curCSR.getString(curCSR.getColumnIndex("expected_sale"));
                        String expected_closedate = curCSR.getString(curCSR.getColumnIndex("expected_close_date"));
                        String leadsource_name = curCSR.getString(curCSR.getColumnIndex("leadsource_name"));
                        String lead_subsource = curCSR.getString(curCSR.getColumnIndex("lead_subsource"));
                        String lead_stage = curCSR.getString(curCSR.getColumnIndex("lead_stage"));
                        String sync_status = curCSR.getString(curCSR.getColumnIndex("update_status"));
                        String feedback = curCSR.getString(curCSR.getColumnIndex("feedback"));
                        String country_id = curCSR.getString(curCSR.getColumnIndex("country_id"));
                        // getColumnIndex returns -1 for a column that is absent from the table,
                        // and getString(-1) then throws. Every name read here must exist in Leads.
                        String state_id = curCSR.getString(curCSR.getColumnIndex("state_id"));
                        String budget_id = curCSR.getString(curCSR.getColumnIndex("budget_id"));

                        AddLead_Pojo lead_pojo = new AddLead_Pojo(lead_id, timestamp, datetime, client_name, profession, phone,
                                email, residential_status, description, address, project_name, status, expected_sale,
                                expected_closedate, leadsource_name, lead_subsource, lead_stage, sync_status, feedback,
                                country_id, state_id, budget_id);
                        getleadfilterdata.add(lead_pojo);
                    }
                    while (curCSR.moveToNext());
                }

                curCSR.close();
                // The helper keeps one cached connection. Closing it here makes the next
                // getReadableDatabase or getWritableDatabase call reopen it.
                db.close();
            } else {
                Log.e("getlead_filterdata: ", "DATABASE");
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e("getlead_filterdata: ", String.valueOf(e));
        }
        return getleadfilterdata;
    }

    /**
     * Returns "" rather than null when the lead is missing, unlike the name lookups above. If
     * lead_id repeats, the last row read wins.
     */
    public String getlead_stage(String leadd_id) {
        String lead_stage = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadd_id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lead_stage;
    }

    /**
     * Same lookup as getlead_stage, reading the status column. Returns "" when the lead is
     * missing.
     */
    public String getlead_status(String lead_id) {
        String lead_status = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        lead_status = cursor.getString(cursor.getColumnIndex("status"));
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lead_status;
    }

    /**
     * Reads update_status, which the Leads filter also treats as the sync status. Returns "" when
     * the lead is missing.
     */
    public String getlead_synstatus(String leadid) {
        String sync_status = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        sync_status = cursor.getString(cursor.getColumnIndex("update_status"));
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return sync_status;
    }

    //Activity filter data
    public ArrayList<Activity_Pojo> getactivity_filterdata(String contactperson, String type, String actstatus,
                                                           String actproject, String fromdate, String todate) {
        // These two values are only logged. The filter below does not compare against the current
        // date or time.
        String current_date = new DateUtils().CurrentDate();
        String current_time = new DateUtils().CurrentDateTime_com_();
        Log.e("getPendingActivitSize: ", "date--------------- " + current_date);
        Log.e("getPendingActivitSize: ", "time--------------- " + current_time);

        ArrayList<Activity_Pojo> getactivityfilterdata = new ArrayList<Activity_Pojo>();
        ArrayList<String> args = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM Activity WHERE ";
        // As with leads, each later clause starts with " AND ", so it relies on this
        // contact_person clause opening the WHERE.
        if (contactperson != null) {
            selectQuery = "SELECT  * FROM Activity WHERE contact_person like ?";
            args.add("%" + contactperson + "%");
        }
        //type filter
        if (type != null) {
            selectQuery += " AND type like ?";
            // "All" binds "%%", which matches any non-null type. Rows whose type is NULL are still
            // left out.
            args.add("%" + ((type.equals("All")) ? "" : type) + "%");
        }
        //status filter
        Log.e("getac=============", actstatus);
        // actstatus must be non-null. Each UI status maps to a stored value: Ongoing is stored as
        // punched_in, and both Pending and UpComing map to new, so those two filters return the
        // same rows. Completed matches as a substring. Any other value adds no status clause.
        if (!actstatus.equals("All")) { // Status - All, Completed, Ongoing, Cancel, Rescheduled, Pending, UpComing
            if (actstatus.equalsIgnoreCase("completed")) { // Completed
                selectQuery += " AND status like '%completed%'";
            } else if (actstatus.equalsIgnoreCase("ongoing")) {
                selectQuery += " AND status like 'punched_in'";
            } else if (actstatus.equalsIgnoreCase("cancel")) { // Cancel
                selectQuery += " AND status like 'cancel'";
            } else if (actstatus.equalsIgnoreCase("rescheduled")) { // Reschedule
                selectQuery += " AND status like 'rescheduled'";
            } else if (actstatus.equalsIgnoreCase("pending")) { // Pending
                selectQuery += " AND status like 'new'";
            } else if (actstatus.equalsIgnoreCase("upcoming")) { // UpComing
                selectQuery += " AND status like 'new'";
            }
        }

        //project filter
        if (actproject != null && !actproject.equals("0000")) {
            // Unlike the Leads project filter, this value is bound without wildcards, so the whole
            // project_id must match, ignoring ASCII case.
            selectQuery += " AND project_id like ?";
            args.add(actproject);
        }

        if (fromdate != null && !(fromdate.equals(""))) {
            SimpleDateFormat simpleDateFormat_From = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat inputdate_from = new SimpleDateFormat("yyyy-MM-dd");
            String from_date = null, to_date = null;

            try {
                from_date = inputdate_from.format(simpleDateFormat_From.parse(fromdate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                to_date = inputdate_from.format(simpleDateFormat_From.parse(todate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Same inclusive yyyy-MM-dd range as the Leads filter, applied to Activity.date_only.
            selectQuery += " AND date_only BETWEEN ? AND ?";
            args.add(String.valueOf(from_date));
            args.add(String.valueOf(to_date));
        }
        System.out.println("Query" + selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor curCSR = db.rawQuery(selectQuery, args.toArray(new String[0]));
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        String timestamp = curCSR.getString(curCSR.getColumnIndex("timestamp"));
                        String created = curCSR.getString(curCSR.getColumnIndex("created"));
                        String lead_id = curCSR.getString(curCSR.getColumnIndex("lead_id"));
                        String date = curCSR.getString(curCSR.getColumnIndex("date"));
                        String time = curCSR.getString(curCSR.getColumnIndex("time"));
                        String description = curCSR.getString(curCSR.getColumnIndex("description"));
                        String location = curCSR.getString(curCSR.getColumnIndex("location"));
                        String latitude = curCSR.getString(curCSR.getColumnIndex("latitude"));
                        String longitude = curCSR.getString(curCSR.getColumnIndex("longitude"));
                        String project_id = curCSR.getString(curCSR.getColumnIndex("project_id"));
                        String activity_type = curCSR.getString(curCSR.getColumnIndex("type"));
                        String status = curCSR.getString(curCSR.getColumnIndex("status"));
                        String punch_status = curCSR.getString(curCSR.getColumnIndex("punch_status"));
                        // punch_status is read twice. The same value is passed for both
                        // punch_status and act_punch_status.
                        String act_punch_status = curCSR.getString(curCSR.getColumnIndex("punch_status"));
                        String feedback = curCSR.getString(curCSR.getColumnIndex("feedback"));
                        String contact_person = curCSR.getString(curCSR.getColumnIndex("contact_person"));
                        String designation = curCSR.getString(curCSR.getColumnIndex("designation"));
                        String phone = curCSR.getString(curCSR.getColumnIndex("phone"));
                        String email = curCSR.getString(curCSR.getColumnIndex("email"));
                        String sync_status = curCSR.getString(curCSR.getColumnIndex("sync_status"));
                        String punch_in_datetime = curCSR.getString(curCSR.getColumnIndex("punch_in_datetime"));
                        String punch_out_datetime = curCSR.getString(curCSR.getColumnIndex("punch_out_datetime"));
                        String punch_in_lat = curCSR.getString(curCSR.getColumnIndex("punch_in_latitude"));
                        String punch_in_lon = curCSR.getString(curCSR.getColumnIndex("punch_in_longitude"));
                        String punch_out_lat = curCSR.getString(curCSR.getColumnIndex("punch_out_latitude"));
                        String punch_out_lon = curCSR.getString(curCSR.getColumnIndex("punch_out_longitude"));

                        Activity_Pojo activity_pojo = new Activity_Pojo(timestamp, lead_id, date,
                                time, description, location, latitude, longitude, project_id, activity_type,
                                status, punch_status, act_punch_status, feedback, contact_person,
                                designation, phone, email, sync_status, created,
                                punch_in_datetime, punch_out_datetime, punch_in_lat, punch_in_lon, punch_out_lat, punch_out_lon);
                        getactivityfilterdata.add(activity_pojo);
                    }
                    while (curCSR.moveToNext());
                }

                curCSR.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getactivityfilterdata;
    }

    /**
     * Returns the timestamps of that day's activities, so the list size is the count. Because NULL
     * != 'rescheduled' is not true in SQL, rows with a NULL status are left out along with
     * rescheduled ones.
     */
    public ArrayList<String> getTotalActivitSize(String current_date) {
        ArrayList<String> total_activity_list = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM Activity WHERE date = ? AND status !='rescheduled'";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(current_date)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        total_activity_list.add(timestamp);
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return total_activity_list;
    }

    /**
     * Returns timestamps of activities still in status new, using the date and time strings from
     * DateUtils. The list size is the count.
     */
    public ArrayList<String> getPendingActivitSize() {
        String current_date = new DateUtils().CurrentDate();
        String current_time = new DateUtils().CurrentDateTime_com_();
        ArrayList<String> pending_activity_list = new ArrayList<String>();
        Log.e("getPendingActivitSize: ", "date--------------- " + current_date);
        Log.e("getPendingActivitSize: ", "time--------------- " + current_time);

        new Config();

        String selectQuery = "SELECT  * FROM Activity WHERE status ='new' AND date <= '" + current_date + "' AND time < '" + current_time + "'";

        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        pending_activity_list.add(timestamp);
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return pending_activity_list;
    }

    /**
     * Without wildcards, LIKE matches a status equal to "completed" in any ASCII case. Unlike the
     * Completed filter in getactivity_filterdata, it does not match a longer status that only
     * contains the word. current_date must use the same text format as the date column.
     */
    public ArrayList<String> getCompltedActivitSize(String current_date) {
        ArrayList<String> complted_activity_list = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM Activity WHERE status like 'completed' COLLATE NOCASE AND date = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(current_date)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        complted_activity_list.add(timestamp);
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return complted_activity_list;
    }
}
