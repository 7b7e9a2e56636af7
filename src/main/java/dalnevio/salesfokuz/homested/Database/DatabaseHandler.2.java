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
import dalnevio.salesfokuz.homested.pojo.AddAchievement_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.utils.LogUtils;

/**
 * Reads and writes the Leads, Activity and Add_achievemnt tables and looks up names in products,
 * leadsource and leadsource_subsource. The getters return an empty result instead of throwing when
 * no row matches or a query throws SQLException.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Inserts one lead with each column taken directly from the pojo, plus date_only derived from
     * date_time. Returns the new row id, or -1 when SQLite rejects the insert.
     */
    public long addLead( AddLead_Pojo offline_pojo) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("lead_id", offline_pojo.getLeadid());
        values.put("timestamp", offline_pojo.getTimestamp());
        values.put("date_time", offline_pojo.getDatetime());
        values.put("client_name", offline_pojo.getClient_name());
        values.put("profession", offline_pojo.getProfession());
        values.put("phone", offline_pojo.getPhones());
        values.put("email", offline_pojo.getEmails());
        values.put("residential_status", offline_pojo.getResidential_status());
        values.put("description", offline_pojo.getDescription());
        values.put("address",offline_pojo.getAddress());
        values.put("project", offline_pojo.getProjects());
        values.put("status", offline_pojo.getLead_status());
        values.put("expected_sale", offline_pojo.getExpected_target());
        values.put("expected_close_date", offline_pojo.getExpected_closedate());
        values.put("leadsource_name", offline_pojo.getLead_source());
        values.put("lead_subsource", offline_pojo.getLeadsource_subcategory());
        values.put("lead_stage",offline_pojo.getLead_stage());
        values.put("update_status",offline_pojo.getUpdate_status());
        values.put("feedback",offline_pojo.getFeedback());
        values.put("country_id", offline_pojo.getCountry_id());
        values.put("state_id", offline_pojo.getState_id());
        values.put("budget_id",offline_pojo.getBudget_id());


        String dateStr = offline_pojo.getDatetime();
        // date_time must begin in the dd-MM-yyyy hh:mm:ss layout. Only the day survives, rewritten
        // year first as yyyy-MM-dd with the time dropped, and year-first text sorts in date order.
        String timeInDateFormat = "dd-MM-yyyy hh:mm:ss";
        String timeIn24Format = "yyyy-MM-dd";

        SimpleDateFormat isoFormat = new SimpleDateFormat(timeInDateFormat);
        SimpleDateFormat required_df = new SimpleDateFormat(timeIn24Format);

        // date_only stays null when the date cannot be parsed
        String date_value;
        try {
            // SimpleDateFormat is lenient by default, so an hour above 12 still parses and stays
            // on the same day. Text after the seconds is ignored because parse reads only as far
            // as the pattern needs.
            date_value = required_df.format(isoFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            date_value = null;
        }

        values.put("date_only",date_value);


        // insert reports a constraint failure by returning -1 instead of throwing. The value is
        // passed back to the caller unchecked.
        long my = db.insert("Leads", null, values);
        LogUtils.d("Database", "Values added");
            // Closing database connection
        db.close();
        return my;
    }


    /**
     * Returns the status column of the lead, or an empty string when no row matches or the query
     * throws SQLException. A null id goes through String.valueOf(Object) and is bound as the text
     * "null".
     */
    public String get_leadstatus(String leadid) {
        String lead_status = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            // keeps the value of the last matching row
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // getColumnIndex gives -1 for a name the table lacks, and getString then
                        // throws, so every column name here must match the schema exactly.
                        lead_status =cursor.getString(cursor.getColumnIndex("status"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return lead_status;
    }

    /**
     * Returns the lead_stage of the lead, or an empty string when no row matches. When several
     * rows match, the last one read wins.
     */
    public String get_leadstage(String leadid) {
        String lead_stage = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        lead_stage =cursor.getString(cursor.getColumnIndex("lead_stage"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return lead_stage;
    }

    /**
     * Returns product_name for the given product_id and logs each name it reads. Returns an empty
     * string when no product matches.
     */
    public String get_Projectname(String productid) {
        String projectname = "";
        String selectQuery = "SELECT  * FROM products WHERE product_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(productid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        projectname =cursor.getString(cursor.getColumnIndex("product_name"));
                        Log.e("DB----------- ",projectname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return projectname;
    }

    /**
     * Returns the client_name of the lead, or an empty string when no row matches.
     */
    public String get_lead_contactname(String leadid) {
        String name = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        name =cursor.getString(cursor.getColumnIndex("client_name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Returns the profession column of the lead, or an empty string when no row matches.
     */
    public String get_lead_contactdesignation(String leadid) {
        String name = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        name =cursor.getString(cursor.getColumnIndex("profession"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Returns leads in the open stages, newest timestamp first, or an empty list. Rows use the
     * 19-argument constructor, so country_id, state_id and budget_id are not read here.
     */
    public ArrayList<AddLead_Pojo> getScheduledLeadDetails() {
        ArrayList<AddLead_Pojo> lead_details = new ArrayList<AddLead_Pojo>();


        // COLLATE NOCASE binds only to the comparison it follows, so 'Proposal' and 'Negotiation'
        // match in any letter case while 'New' and 'Inprogress' must match exactly. Listing 'New'
        // and 'Inprogress' twice does not change which rows come back.
        String selectQuery = "SELECT * FROM Leads WHERE (lead_stage ='Inprogress' OR lead_stage ='New' OR lead_stage ='Proposal' COLLATE NOCASE OR "
        +"lead_stage ='Negotiation' COLLATE NOCASE OR lead_stage ='New' OR lead_stage ='Inprogress') ORDER BY timestamp DESC";


            SQLiteDatabase db = this.getWritableDatabase();

            try {
                Cursor cursor = db.rawQuery(selectQuery, null);

                // looping through all rows and adding to list
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            int count = cursor.getCount();

                            String af_leadid = cursor.getString(cursor.getColumnIndex("lead_id"));
                            String af_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                            String af_datetime= cursor.getString(cursor.getColumnIndex("date_time"));
                            String af_clientname= cursor.getString(cursor.getColumnIndex("client_name"));
                            String af_profession= cursor.getString(cursor.getColumnIndex("profession"));
                            String af_phones= cursor.getString(cursor.getColumnIndex("phone"));
                            String af_emails= cursor.getString(cursor.getColumnIndex("email"));
                            String af_residential_status  = cursor.getString(cursor.getColumnIndex("residential_status"));
                            String af_description = cursor.getString(cursor.getColumnIndex("description"));
                            String af_address = cursor.getString(cursor.getColumnIndex("address"));
                            String af_projects = cursor.getString(cursor.getColumnIndex("project"));
                            String af_lead_status = cursor.getString(cursor.getColumnIndex("status"));
                            String af_expected_target  = cursor.getString(cursor.getColumnIndex("expected_sale"));
                            String af_expected_closedate = cursor.getString(cursor.getColumnIndex("expected_close_date"));
                            String af_lead_source = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                            String af_leadsource_subcategory = cursor.getString(cursor.getColumnIndex("lead_subsource"));
                            String lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                            String update_status = cursor.getString(cursor.getColumnIndex("update_status"));
                            String feedback = cursor.getString(cursor.getColumnIndex("feedback"));

                            lead_details.add(new AddLead_Pojo(af_leadid,af_timestamp,af_datetime,af_clientname,af_profession,af_phones,af_emails,
                                    af_residential_status,af_description,af_address,af_projects,af_lead_status,af_expected_target,af_expected_closedate,
                                    af_lead_source,af_leadsource_subcategory,lead_stage,update_status,feedback));


                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    db.close();
                } else {
                    LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
                }
            }catch (SQLException e) {
                e.printStackTrace();
            }

        return lead_details;
    }

    /**
     * Returns the leads whose lead_stage equals the argument under the default case-sensitive
     * comparison, ordered by the date_time text descending. The list is empty when nothing
     * matches.
     */
    public ArrayList<AddLead_Pojo> getLeadDetails(String leadstage) {
        ArrayList<AddLead_Pojo> lead_details = new ArrayList<AddLead_Pojo>();


        String selectQuery = "SELECT * FROM Leads WHERE lead_stage =? ORDER BY date_time DESC";


        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadstage)});

            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int count = cursor.getCount();

                        String af_leadid = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String af_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String af_datetime= cursor.getString(cursor.getColumnIndex("date_time"));
                        String af_clientname= cursor.getString(cursor.getColumnIndex("client_name"));
                        String af_profession= cursor.getString(cursor.getColumnIndex("profession"));
                        String af_phones= cursor.getString(cursor.getColumnIndex("phone"));
                        String af_emails= cursor.getString(cursor.getColumnIndex("email"));
                        String af_residential_status  = cursor.getString(cursor.getColumnIndex("residential_status"));
                        String af_description = cursor.getString(cursor.getColumnIndex("description"));
                        String af_address = cursor.getString(cursor.getColumnIndex("address"));
                        String af_projects = cursor.getString(cursor.getColumnIndex("project"));
                        String af_lead_status = cursor.getString(cursor.getColumnIndex("status"));
                        String af_expected_target  = cursor.getString(cursor.getColumnIndex("expected_sale"));
                        String af_expected_closedate = cursor.getString(cursor.getColumnIndex("expected_close_date"));
                        String af_lead_source = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        String af_leadsource_subcategory = cursor.getString(cursor.getColumnIndex("lead_subsource"));
                        String lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                        String update_status = cursor.getString(cursor.getColumnIndex("update_status"));
                        String feedback = cursor.getString(cursor.getColumnIndex("feedback"));

                        lead_details.add(new AddLead_Pojo(af_leadid,af_timestamp,af_datetime,af_clientname,af_profession,af_phones,af_emails,
                                af_residential_status,af_description,af_address,af_projects,af_lead_status,af_expected_target,af_expected_closedate,
                                af_lead_source,af_leadsource_subcategory,lead_stage,update_status,feedback));


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }

        return lead_details;
    }

    /**
     * Returns the lead with this id as a list, normally of one row. This is the only reader that
     * also fills country_id, state_id and budget_id, through the 22-argument constructor.
     */
    public  ArrayList<AddLead_Pojo> getLead_Details(String leadid) {
        ArrayList<AddLead_Pojo> lead_details = new ArrayList<AddLead_Pojo>();


        String selectQuery = "SELECT * FROM Leads WHERE lead_id =?";


        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int count = cursor.getCount();

                        String af_leadid = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String af_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String af_datetime= cursor.getString(cursor.getColumnIndex("date_time"));
                        String af_clientname= cursor.getString(cursor.getColumnIndex("client_name"));
                        String af_profession= cursor.getString(cursor.getColumnIndex("profession"));
                        String af_phones= cursor.getString(cursor.getColumnIndex("phone"));
                        String af_emails= cursor.getString(cursor.getColumnIndex("email"));
                        String af_residential_status  = cursor.getString(cursor.getColumnIndex("residential_status"));
                        String af_description = cursor.getString(cursor.getColumnIndex("description"));
                        String af_address = cursor.getString(cursor.getColumnIndex("address"));
                        String af_projects = cursor.getString(cursor.getColumnIndex("project"));
                        String af_lead_status = cursor.getString(cursor.getColumnIndex("status"));
                        String af_expected_target  = cursor.getString(cursor.getColumnIndex("expected_sale"));
                        String af_expected_closedate = cursor.getString(cursor.getColumnIndex("expected_close_date"));
                        String af_lead_source = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        String af_leadsource_subcategory = cursor.getString(cursor.getColumnIndex("lead_subsource"));
                        String lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                        String update_status = cursor.getString(cursor.getColumnIndex("update_status"));
                        String feedback = cursor.getString(cursor.getColumnIndex("feedback"));

                        String country_id = cursor.getString(cursor.getColumnIndex("country_id"));
                        String state_id = cursor.getString(cursor.getColumnIndex("state_id"));
                        String budget_id =cursor.getString(cursor.getColumnIndex("budget_id"));

                        lead_details.add(new AddLead_Pojo(af_leadid,af_timestamp,af_datetime,af_clientname,af_profession,af_phones,af_emails,
                                af_residential_status,af_description,af_address,af_projects,af_lead_status,af_expected_target,af_expected_closedate,
                                af_lead_source,af_leadsource_subcategory,lead_stage,update_status,feedback,country_id,state_id,budget_id));


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }

        return lead_details;
    }

    /**
     * Returns the update_status of the lead, or an empty string when no row matches.
     */
    public String getleadUpdateStatsu(String leadid) {
        String update_status = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        update_status =cursor.getString(cursor.getColumnIndex("update_status"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return update_status;
    }

    /**
     * Overwrites every column of the rows with this lead_id except feedback, which keeps its
     * stored value, and recomputes date_only from date_time. Returns the number of rows changed,
     * so 0 means no lead has that id.
     */
    public long updateLead(AddLead_Pojo offline_pojo){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("lead_id", offline_pojo.getLeadid());
        System.out.println("LeadId"+offline_pojo.getLeadid());
        values.put("timestamp", offline_pojo.getTimestamp());
        values.put("date_time", offline_pojo.getDatetime());
        values.put("client_name", offline_pojo.getClient_name());
        values.put("profession", offline_pojo.getProfession());
        values.put("phone", offline_pojo.getPhones());
        System.out.println("Test Values"+offline_pojo.getPhones());
        values.put("email", offline_pojo.getEmails());
        System.out.println("Test Values"+offline_pojo.getEmails());
        values.put("residential_status", offline_pojo.getResidential_status());
        values.put("description", offline_pojo.getDescription());
        values.put("address",offline_pojo.getAddress());
        values.put("project", offline_pojo.getProjects());
        System.out.println("Test Values"+offline_pojo.getProjects());
        values.put("status", offline_pojo.getLead_status());
        values.put("expected_sale", offline_pojo.getExpected_target());
        values.put("expected_close_date", offline_pojo.getExpected_closedate());
        values.put("leadsource_name", offline_pojo.getLead_source());
        values.put("lead_subsource", offline_pojo.getLeadsource_subcategory());
        values.put("lead_stage",offline_pojo.getLead_stage());
        values.put("update_status",offline_pojo.getUpdate_status());
        values.put("country_id", offline_pojo.getCountry_id());
        values.put("state_id", offline_pojo.getState_id());
        values.put("budget_id",offline_pojo.getBudget_id());



        String dateStr = offline_pojo.getDatetime();

        String timeInDateFormat = "dd-MM-yyyy hh:mm:ss";
        String timeIn24Format = "yyyy-MM-dd";

        SimpleDateFormat isoFormat = new SimpleDateFormat(timeInDateFormat);
        SimpleDateFormat required_df = new SimpleDateFormat(timeIn24Format);

        // date_only stays null when the date cannot be parsed
        String date_value;
        try {
            // Same conversion as in addLead: dd-MM-yyyy hh:mm:ss becomes yyyy-MM-dd. Both copies
            // must stay in step or date_only will differ between inserted and updated rows.
            date_value = required_df.format(isoFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            date_value = null;
        }

        values.put("date_only",date_value);

        // updating row
        return db.update("Leads", values, "lead_id =?", new String[]{String.valueOf(offline_pojo.getLeadid())});
    }


    /**
     * Returns the leadsource_name for the given leadsource_id, or an empty string when no source
     * matches.
     */
    public String get_leadsourcename(String sourceid) {
        String sourcename = "";
        String selectQuery = "SELECT  * FROM leadsource WHERE leadsource_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sourceid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        sourcename =cursor.getString(cursor.getColumnIndex("leadsource_name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return sourcename;
    }

    /**
     * Selects by lead_sub_source_id, but the name comes from the leadsource_name column of
     * leadsource_subsource. Returns an empty string when none matches.
     */
    public String get_leadsubsourcename(String subsourceid) {
        String subsourcename = "";
        String selectQuery = "SELECT  * FROM leadsource_subsource WHERE lead_sub_source_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(subsourceid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        subsourcename =cursor.getString(cursor.getColumnIndex("leadsource_name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return subsourcename;
    }

    /**
     * Performs the same products lookup as get_Projectname but without logging. Returns an empty
     * string when no product matches.
     */
    public String getproject_name(String projectid) {
        String projectname = "";
        String selectQuery = "SELECT  * FROM products WHERE product_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(projectid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        projectname =cursor.getString(cursor.getColumnIndex("product_name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return projectname;
    }


    /**
     * Returns the status of every Activity row for the lead, one entry per row, in the order
     * SQLite returns them. An entry is null where the column is null, and the list is empty when
     * the lead has no activity.
     */
    public ArrayList<String> get_leadactivity_statuscheck(String lead_id) {


        ArrayList<String> status_array = new ArrayList<String>();


        String selectQuery = "SELECT  * FROM Activity WHERE lead_id =?";


        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});

            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int count = cursor.getCount();

                        String af_status = cursor.getString(cursor.getColumnIndex("status"));

                        status_array.add(af_status);


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }

        return status_array;
    }

    /**
     * Returns null rather than an empty string when the lead has no 'punched_in' activity, so
     * callers must check for null before using the result.
     */
    public String get_activity_timestamp(String lead_id) {
        String timestamp = null;


        // The status literal is compared with SQLite's default case-sensitive collation, so it
        // must match the stored text exactly.
        String selectQuery = "SELECT  * FROM Activity WHERE lead_id =? AND status ='punched_in'";


        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});

            // keeps the timestamp of the last matching row
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int count = cursor.getCount();

                        String af_timestamnp = cursor.getString(cursor.getColumnIndex("timestamp"));

                        timestamp = af_timestamnp;


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    /**
     * Inserts one achievement row using the caller's own _id and returns the row id, or -1 when
     * SQLite rejects the row. Unlike leads, no date_only value is derived here.
     */
    public long addachievement(AddAchievement_Pojo pojo){

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("lead_id", pojo.getLead_id());
        values.put("_id", pojo.get_id());
        values.put("timestamp", pojo.getTimestamp());
        values.put("date_time", pojo.getDatetime());
        values.put("loan_required", pojo.getLoan_req());
        values.put("achievement", pojo.getAmount());
        values.put("project_id", pojo.getProject());
        values.put("flat_id", pojo.getFlat_name());
        values.put("parking_id", pojo.getParking_slot());
        values.put("square_feet_rate", pojo.getSquare_feet_rate());
        values.put("update_status", pojo.getUpdate_status());
        values.put("status", pojo.getLead_status());
        values.put("feedback", pojo.getFeedback());
        values.put("sale_status", pojo.getSale_status());
        values.put("floor_name", pojo.getFlat_name_());
        values.put("parking_name", pojo.getParking_name_());



        // Inserting Row
        long id = db.insert("Add_achievemnt", null, values);
        return id;
    }

}
