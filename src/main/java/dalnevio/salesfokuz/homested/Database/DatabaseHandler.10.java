package dalnevio.salesfokuz.homested.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import dalnevio.salesfokuz.homested.pojo.AddNote_Pojo;
import dalnevio.salesfokuz.homested.response.BudgetData;
import dalnevio.salesfokuz.homested.response.CountryData;
import dalnevio.salesfokuz.homested.response.NotesData;
import dalnevio.salesfokuz.homested.response.StateData;
import dalnevio.salesfokuz.homested.utils.LogUtils;

/**
 * Reads and writes lead, note, country, state, budget and activity rows
 * in the local SQLite database.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Removes every row of Del_Activity; the table itself stays.
     */
    public void deleteAllActivites() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Del_Activity");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Returns lead_id for every Leads row, in the order SQLite yields them, since there is no
     * ORDER BY. The list is empty when the table has no rows. On SQLException it holds whatever
     * rows were read before the failure.
     */
    public ArrayList<String> getleadID() {
        ArrayList<String> leadids = new ArrayList<String>();

        final SQLiteDatabase db = this.getReadableDatabase();

        try {
            String selectQuery = "SELECT  * FROM Leads";

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        leadids.add(c.getString(c.getColumnIndex("lead_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return leadids;
    }

    /**
     * Same pattern as getleadID, reading leadsource_id from leadsource.
     */
    public ArrayList<String> getleadSourceID() {
        ArrayList<String> leadsrcids = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM leadsource";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        leadsrcids.add(c.getString(c.getColumnIndex("leadsource_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return leadsrcids;
    }

    /**
     * Same pattern as getleadID, reading lead_sub_source_id from leadsource_subsource.
     */
    public ArrayList<String> getleadSubSourceID() {
        ArrayList<String> leadsubids = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM leadsource_subsource";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        leadsubids.add(c.getString(c.getColumnIndex("lead_sub_source_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return leadsubids;
    }

    /**
     * Same pattern as getleadID, reading product_id from products.
     */
    public ArrayList<String> getProductsID() {
        ArrayList<String> prodids = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM products";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        prodids.add(c.getString(c.getColumnIndex("product_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return prodids;
    }

    /**
     * Returns the timestamp column of each Activity row as its id.
     */
    public ArrayList<String> getActivityID() {
        ArrayList<String> actid = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM Activity";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        actid.add(c.getString(c.getColumnIndex("timestamp")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return actid;
    }

    /**
     * Returns the _id column of each Add_achievemnt row.
     */
    public ArrayList<String> getSalesID() {
        ArrayList<String> actid = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM Add_achievemnt";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        actid.add(c.getString(c.getColumnIndex("_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return actid;
    }

    public ArrayList<String> getBlockIDs() {
        ArrayList<String> blockids = new ArrayList<>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM block";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        blockids.add(c.getString(c.getColumnIndex("block_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return blockids;
    }

    /**
     * Rows in car_block are keyed by block_id, so that is the column read here.
     */
    public ArrayList<String> getCarIDs() {
        ArrayList<String> carids = new ArrayList<>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM car_block";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        carids.add(c.getString(c.getColumnIndex("block_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return carids;
    }

    /**
     * Returns the new row id, or -1 if the insert fails. Only an update_status of 'added_offline'
     * or 'edited' makes get_Note_offline and deleteNote pick this note up later.
     */
    public long addNote(AddNote_Pojo note) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("lead_id", note.getLeadid());
        values.put("meeting_id", note.getMeet_id());
        values.put("note_title", note.getNote_title());
        values.put("note_description", note.getNote_description());
        values.put("date_time", note.getDatetime());
        values.put("timestamp", note.getTimestamp());
        values.put("update_status", note.getUpdate_status());

        long stat = db.insert("Add_note", null, values);

        LogUtils.d("Database", "Values added");

        db.close();
        return stat;
    }

    /**
     * Returns the lead's notes newest first by id, or an empty list when the lead has none.
     */
    public ArrayList<AddNote_Pojo> getNotesBylead(String lead_id) {
        SQLiteDatabase db;
        Cursor c;

        ArrayList<AddNote_Pojo> notes_list = new ArrayList<AddNote_Pojo>();

        // A null id is matched as the text "null", as before
        String queryForgetBooks = "SELECT * FROM Add_note WHERE lead_id =?" + " ORDER BY id DESC";
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String lead_id1 = c.getString(c.getColumnIndex("lead_id"));
                        String meet_id = c.getString(c.getColumnIndex("meeting_id"));
                        String note_title = c.getString(c.getColumnIndex("note_title"));
                        String note_desc = c.getString(c.getColumnIndex("note_description"));
                        String date_time = c.getString(c.getColumnIndex("date_time"));
                        String timestamp = c.getString(c.getColumnIndex("timestamp"));
                        String update_status = c.getString(c.getColumnIndex("update_status"));

                        notes_list.add(new AddNote_Pojo(lead_id1, meet_id, note_title, note_desc,
                                date_time, timestamp, update_status));

                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return notes_list;
    }

    /**
     * Deletes only notes whose update_status is 'edited' or 'added_offline', the same set
     * get_Note_offline returns. Read those notes before calling this, and keep both filters
     * identical, or pending notes are lost or left behind.
     */
    public void deleteNote() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Add_note WHERE (update_status ='edited' OR update_status ='added_offline')");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Returns the notes still marked 'added_offline' or 'edited', in no defined order because the
     * query has no ORDER BY.
     */
    public ArrayList<AddNote_Pojo> get_Note_offline() {
        SQLiteDatabase db;
        Cursor c;

        ArrayList<AddNote_Pojo> notes_list = new ArrayList<AddNote_Pojo>();

        String queryForgetBooks = "SELECT * FROM Add_note WHERE (update_status ='added_offline' OR update_status ='edited')";

        System.out.println("querry" + queryForgetBooks);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String lead_id1 = c.getString(c.getColumnIndex("lead_id"));
                        String meet_id = c.getString(c.getColumnIndex("meeting_id"));
                        String note_title = c.getString(c.getColumnIndex("note_title"));
                        String note_desc = c.getString(c.getColumnIndex("note_description"));
                        String date_time = c.getString(c.getColumnIndex("date_time"));
                        String timestamp = c.getString(c.getColumnIndex("timestamp"));
                        String update_status = c.getString(c.getColumnIndex("update_status"));

                        notes_list.add(new AddNote_Pojo(lead_id1, meet_id, note_title, note_desc,
                                date_time, timestamp, update_status));

                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return notes_list;
    }

    /**
     * Stores the update_status from NotesData unchanged. A downloaded note carrying 'edited' or
     * 'added_offline' is then returned by get_Note_offline like a local one. Returns the new row
     * id, or -1 if the insert fails.
     */
    public long Insert_Note_download(NotesData pojo) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("lead_id", pojo.getLead_id());
        values.put("meeting_id", pojo.getMeeting_id());
        values.put("note_title", pojo.getTitle());
        values.put("note_description", pojo.getDescription());
        values.put("date_time", pojo.getDatetime());
        values.put("timestamp", pojo.getTimestamp());
        values.put("update_status", pojo.getUpdate_status());
        long stat = db.insert("Add_note", null, values);
        LogUtils.d("Note Values Inserted!");
        db.close();
        return stat;
    }

    /**
     * Returns the new row id, or -1 if the insert fails, for example on a constraint in the
     * country table.
     */
    public long Insert_Country_download(CountryData pojo) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("country_id", pojo.get_id());
        values.put("country_name", pojo.getName());

        long stat = db.insert("country", null, values);
        LogUtils.d("Note Values Inserted!");
        db.close();
        return stat;
    }

    /**
     * Returns the new row id, or -1 if the insert fails.
     */
    public long Insert_State_download(StateData pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("state_id", pojo.get_id());
        values.put("state_country_id", pojo.getCountry_id());
        values.put("state_name", pojo.getName());

        long stat = db.insert("state", null, values);
        LogUtils.d("Note Values Inserted!");
        db.close();
        return stat;
    }

    /**
     * Returns the new row id, or -1 if the insert fails.
     */
    public long Insert_Budget_download(BudgetData pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("budget_id", pojo.get_id());
        values.put("budget_name", pojo.getName());

        long stat = db.insert("budget", null, values);
        LogUtils.d("Note Values Inserted!");
        db.close();
        return stat;
    }

    /**
     * Empties Add_note entirely, including notes still marked 'added_offline' or 'edited', unlike
     * deleteNote.
     */
    public void deleteAllNotes() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Add_note");
        LogUtils.d("Database", "Note Table Deleted");
    }

    /**
     * Removes every country row, after which getCountryname returns null for any id until
     * countries are inserted again.
     */
    public void deleteAllCountries() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from country");
        LogUtils.d("Database", "Note Table Deleted");
    }

    /**
     * Removes every state row, after which getStatename returns null until states are inserted
     * again.
     */
    public void deleteAllStates() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from state");
        LogUtils.d("Database", "Note Table Deleted");
    }

    /**
     * Removes every budget row, after which getBudgetname returns null until budgets are inserted
     * again.
     */
    public void deleteAllBudgets() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from budget");
        LogUtils.d("Database", "Note Table Deleted");
    }

    /**
     * The loop overwrites the value on every row, so with ORDER BY id DESC the result comes from
     * the matching row with the lowest id. For example, if lead "L1" has rows with id 3 and id 7,
     * row 3's country_id is returned. The result is null when no row matches or the column is
     * null.
     */
    public String getcountry_ids(String lead_id) {
        SQLiteDatabase db;
        Cursor c;
        String speciality_ids = null;

        String queryForgetBooks = "SELECT * FROM Leads WHERE lead_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + queryForgetBooks);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        speciality_ids = c.getString(c.getColumnIndex("country_id"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return speciality_ids;
    }

    /**
     * Like getcountry_ids, the matching row with the lowest id wins, and the result is null when
     * nothing matches.
     */
    public String getCountryname(String country_id) {
        SQLiteDatabase db;
        Cursor c;
        String country_names = null;

        String queryForgetBooks = "SELECT * FROM country WHERE country_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + queryForgetBooks);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, new String[]{String.valueOf(country_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        country_names = c.getString(c.getColumnIndex("country_name"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return country_names;
    }

    /**
     * Same lowest-id-wins rule as getcountry_ids, but reads state_id.
     */
    public String getstate_ids(String lead_id) {
        SQLiteDatabase db;
        Cursor c;
        String speciality_ids = null;

        String queryForgetBooks = "SELECT * FROM Leads WHERE lead_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + queryForgetBooks);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        speciality_ids = c.getString(c.getColumnIndex("state_id"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return speciality_ids;
    }

    /**
     * The lowest-id match wins; the result is null when no state row has this state_id.
     */
    public String getStatename(String state_id) {
        SQLiteDatabase db;
        Cursor c;
        String state_names = null;

        String queryForgetBooks = "SELECT * FROM state WHERE state_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + queryForgetBooks);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, new String[]{String.valueOf(state_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        state_names = c.getString(c.getColumnIndex("state_name"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return state_names;
    }

    /**
     * Same lowest-id-wins rule as getcountry_ids, but reads budget_id.
     */
    public String getbudget_ids(String lead_id) {
        SQLiteDatabase db;
        Cursor c;
        String speciality_ids = null;

        String queryForgetBooks = "SELECT * FROM Leads WHERE lead_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + queryForgetBooks);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        speciality_ids = c.getString(c.getColumnIndex("budget_id"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return speciality_ids;
    }

    /**
     * The lowest-id match wins; the result is null when no budget row has this budget_id.
     */
    public String getBudgetname(String budget_id) {
        SQLiteDatabase db;
        Cursor c;
        String budget_names = null;
        String queryForgetBooks = "SELECT * FROM budget WHERE budget_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + queryForgetBooks);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, new String[]{String.valueOf(budget_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        budget_names = c.getString(c.getColumnIndex("budget_name"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return budget_names;
    }

    /**
     * Gives one entry per Leads row, so ids repeat when several leads share a country, and a null
     * column shows up as a null entry.
     */
    public ArrayList<String> getCountry_id_from_lead() {
        ArrayList<String> country_ids = new ArrayList<String>();
        // Index 0 holds the prompt text, so real ids start at index 1. With two leads in country
        // "5" the list is ["Select a Country", "5", "5"].
        country_ids.add(0, "Select a Country");
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM Leads";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        country_ids.add(c.getString(c.getColumnIndex("country_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return country_ids;
    }

    /**
     * Returns the state_id of each lead in the given country, after the "Select a State" prompt at
     * index 0. A null country_id is matched as the text "null".
     */
    public ArrayList<String> getstate_id_from_lead(String country_id) {
        ArrayList<String> state_ids = new ArrayList<String>();
        // The prompt occupies index 0, so the first state id is at index 1.
        state_ids.add(0, "Select a State");
        String selectQuery = "SELECT  * FROM Leads WHERE country_id =?";
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(country_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        state_ids.add(c.getString(c.getColumnIndex("state_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return state_ids;
    }

    /**
     * Gives one budget_id per Leads row, duplicates included, after the "Select a Budget" prompt
     * at index 0.
     */
    public ArrayList<String> getBudget_id_from_lead() {
        ArrayList<String> budget_ids = new ArrayList<String>();
        budget_ids.add(0, "Select a Budget");
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM Leads";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        budget_ids.add(c.getString(c.getColumnIndex("budget_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return budget_ids;
    }

    /**
     * Reverse lookup from name to id that needs an exact country_name match. The lowest-id match
     * wins, and the result is null unless a country row carries that exact name.
     */
    public String getcountry_id_one(String country_n) {
        SQLiteDatabase db;
        Cursor c;
        String speciality_ids = null;

        String queryForgetBooks = "SELECT * FROM country WHERE country_name =?" + " ORDER BY id DESC";

        System.out.println("querry" + queryForgetBooks);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, new String[]{String.valueOf(country_n)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        speciality_ids = c.getString(c.getColumnIndex("country_id"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return speciality_ids;
    }

    /**
     * Returns "" rather than null when the lead has no Add_achievemnt row. With several rows, the
     * last one the cursor yields wins, and the query has no ORDER BY. A null feedback column gives
     * null.
     */
    public String get_Review(String lead_id) {
        SQLiteDatabase db;
        Cursor c;
        String feedback = "";

        String queryForgetBooks = "SELECT  * FROM Add_achievemnt WHERE lead_id =?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(queryForgetBooks, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        feedback = c.getString(c.getColumnIndex("feedback"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return feedback;
    }

    /**
     * Moves every meetingalarm row from the old meeting_id to the new one. Returns the number of
     * rows changed, so 0 means no row had the old id.
     */
    public long update_event_id(String old_activify_ID, String activity_id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("meeting_id", activity_id);

        return db.update("meetingalarm", cv, "meeting_id =?", new String[]{String.valueOf(old_activify_ID)});
    }

}
