package dalnevio.salesfokuz.homested.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import dalnevio.salesfokuz.homested.pojo.Blocks;
import dalnevio.salesfokuz.homested.pojo.Blocks_Compare;
import dalnevio.salesfokuz.homested.pojo.CarParking;
import dalnevio.salesfokuz.homested.pojo.FlatDetails_pojo;
import dalnevio.salesfokuz.homested.pojo.Lead_Source;
import dalnevio.salesfokuz.homested.pojo.Lead_Source_Sub;
import dalnevio.salesfokuz.homested.pojo.Location;
import dalnevio.salesfokuz.homested.pojo.Locations;
import dalnevio.salesfokuz.homested.pojo.Projects;
import dalnevio.salesfokuz.homested.utils.LogUtils;

/**
 * Each method opens the database, then runs one query or one insert on a single table. Name lists
 * start with a prompt text and the matching id lists start with "0000", so index i refers to the
 * same row in both when both queries return rows in the same order.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    public String getprojectid(String sourceid)
    {
        // Stays "" when no lead matches or the query throws SQLException, so callers cannot tell a
        // missing lead from an empty project value.
        String projectid = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQueryDB = "SELECT  * FROM Leads WHERE lead_id = ?";
        try {
            // String.valueOf on a null id gives the text "null", so a null argument is bound as
            // that four-letter string and normally matches no lead, leaving "" as the result.
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(sourceid)});
            if (cursor != null) {
                // looping through all rows, the last row wins
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                       projectid = cursor.getString(cursor.getColumnIndex("project"));
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return projectid;
    }

    /**
     * Returns "" when no Activity row has this timestamp or the query fails.
     */
    public String gettype(String timestamp)
    {
        String type = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQueryDB = "SELECT  * FROM Activity WHERE timestamp = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(timestamp)});
            if (cursor != null) {
                // looping through all rows, the last row wins
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                       type = cursor.getString(cursor.getColumnIndex("type"));
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return type;
    }

    public void addLocations(Locations locations)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Log.e("addLocations:   ", locations.getGps());
        ContentValues values = new ContentValues();

        values.put("longitude", locations.getLongitude());
        LogUtils.d("LONG", locations.getLongitude());
        values.put("latitude", locations.getLatitude());
        LogUtils.d("LAT", locations.getLatitude());
        values.put("battery", locations.getBattery());
        LogUtils.d("BAT", String.valueOf(locations.getBattery()));
        values.put("date_time", locations.getDatetime());
        values.put("mock_location_flag", locations.getMock_location_flag());
        LogUtils.d("DAT", locations.getDatetime());
        values.put("gps", locations.getGps());
        // insert returns -1 on failure and the result is not checked, so the caller gets no signal
        // that the row was not stored.
        db.insert("locationtracker", null, values);
        LogUtils.d("Database", "Values added");
        db.close();
    }
    /**
     * Returns every stored location, or an empty list when the table has no rows.
     */
    public List<Location> getAllLocations()
    {
        List<Location> locationList_db = new ArrayList<Location>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM locationtracker";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // Only these four columns come back. mock_location_flag and gps are
                        // written by addLocations but are not read into Location.
                        String longitude_db = cursor.getString(cursor.getColumnIndex("longitude"));
                        String latitude_db = cursor.getString(cursor.getColumnIndex("latitude"));
                        int battery_db = cursor.getInt(cursor.getColumnIndex("battery"));
                        String datetime_db = cursor.getString(cursor.getColumnIndex("date_time"));
                        Location location = new Location(longitude_db, latitude_db, battery_db, datetime_db);
                        locationList_db.add(location);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                // Closing here means the next getReadableDatabase or getWritableDatabase call on
                // this helper opens the database again.
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            // The failure is only printed. Callers receive the rows collected before it, possibly
            // an empty list.
            e.printStackTrace();
        }

        return locationList_db;
    }

    public void addprojects(Projects projects)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // _id comes from the Projects object rather than being left to SQLite, so getprojects
        // returns the ids the caller supplied.
        values.put("_id", projects.getId());
        values.put("project", projects.getProject_name());
        db.insert("projects", null, values);
        LogUtils.d("projects inserted");
    }

    /**
     * Builds Projects from the _id and project columns of every row. There is no ORDER BY, so the
     * order is whatever SQLite returns.
     */
    public ArrayList<Projects> getprojects()
    {
        ArrayList<Projects> locationList_db = new ArrayList<Projects>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM projects";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("_id"));
                        String project_name_db = cursor.getString(cursor.getColumnIndex("project"));
                        Projects location = new Projects(id_db , project_name_db);
                        locationList_db.add(location);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    public void addproducts(Projects projects)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("product_id", projects.getId());
        LogUtils.d("PROducts id",projects.getId());
        values.put("product_name", projects.getProject_name());
        LogUtils.d("PROducts name",projects.getProject_name());
        db.insert("products", null, values);
        LogUtils.d("Database", "Values added");
    }
    /**
     * No placeholder here. Index i matches getprojects_name only if both reads of projects return
     * rows in the same order.
     */
    public ArrayList<String> getprojects_id()
    {
        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM projects";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    /**
     * No prompt entry at index 0, unlike the other name lists; an empty projects table gives an
     * empty list.
     */
    public ArrayList<String> getprojects_name()
    {
        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM projects";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String proj = cursor.getString(cursor.getColumnIndex("project"));
                        locationList_db.add(proj);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    public ArrayList<String> getproducts_id()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        // "0000" takes index 0 so this list lines up with getproducts_name, whose index 0 is the
        // "Select a Project" prompt. With two product rows the lists are ["0000", id1, id2] and
        // ["Select a Project", name1, name2], so position 2 pairs id2 with name2 as long as both
        // queries return rows in the same order.
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM products";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("product_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    public ArrayList<String> getcountry_id()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        // "0000" pairs with "Select a Country" at index 0 of getCountry_name, so both lists shift
        // each row by one.
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM country";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("country_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    public ArrayList<String> getstate_id(String counid)
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        // Same "0000" placeholder as getState_name's "Select a State". A country with no states
        // yields a one-element list holding only the placeholder.
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM state WHERE state_country_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(counid)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("state_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    public ArrayList<String> getbudgets_id()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        // "0000" pairs with "Select a Budget" at index 0 of getBudget_name.
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM budget";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("budget_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    public ArrayList<String> getproducts_name()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select a Project");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM products";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String producttname = cursor.getString(cursor.getColumnIndex("product_name"));
                        locationList_db.add(producttname);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    public ArrayList<String> getCountry_name()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select a Country");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM country";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String country_name = cursor.getString(cursor.getColumnIndex("country_name"));
                        locationList_db.add(country_name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    public ArrayList<String> getState_name(String id)
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select a State");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM state WHERE state_country_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String country_name = cursor.getString(cursor.getColumnIndex("state_name"));
                        locationList_db.add(country_name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    public ArrayList<String> getBudget_name()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select a Budget");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM budget";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String country_name = cursor.getString(cursor.getColumnIndex("budget_name"));
                        locationList_db.add(country_name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }


    public void addlead_source(Lead_Source  source)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("leadsource_id", source.getId());
        LogUtils.d("source id",source.getId());
        values.put("leadsource_name", source.getName());
        LogUtils.d("source name",source.getName());
        db.insert("leadsource", null, values);
        LogUtils.d("Database", "Values added");
    }


    public ArrayList<String> getleadsource_id()
    {


        ArrayList<String> locationList_db = new ArrayList<String>();
        // "0000" pairs with "Select Lead Source" at index 0 of getleadsource_name.
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String name = cursor.getString(cursor.getColumnIndex("leadsource_id"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    public ArrayList<String> getleadsource_name()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select Lead Source");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String name = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }






    public void addlead_source_sub(Lead_Source_Sub  sub)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
                // sub.getId() is stored in leadsource_id, the column that getleadsource_subname
                // and getleadsource_sub_id(String) filter on, so it groups sub-sources under one
                // lead source.
                values.put("leadsource_id", sub.getId());
        LogUtils.d("source id",sub.getId());
        values.put("leadsource_name", sub.getName());
        LogUtils.d("source name",sub.getName());
        db.insert("leadsource_subsource", null, values);
        LogUtils.d("Database", "Values added");
    }


    public ArrayList<String> getleadsource_sub_id()
    {


        // Unlike the lead source lists, this one has no placeholder at index 0, so position 0 is
        // the first stored row.
        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource_subsource";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String name = cursor.getString(cursor.getColumnIndex("leadsource_id"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * Sub-source names for one lead source. With no prompt entry, an unmatched id gives an empty
     * list.
     */
    public ArrayList<String> getleadsource_subname(String id)
    {
        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource_subsource WHERE leadsource_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String name = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    public ArrayList<String> getleadsource_sub_id(String id)
    {


        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource_subsource WHERE leadsource_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // Rows are chosen by leadsource_id, but the value returned comes from
                        // lead_sub_source_id. Position i here matches position i of
                        // getleadsource_subname for the same id only when both queries return rows
                        // in the same order.
                        String name = cursor.getString(cursor.getColumnIndex("lead_sub_source_id"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    public ArrayList<Blocks> getflat_details(String id)
    {
        ArrayList<Blocks> blocks = new ArrayList<Blocks>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Every block of the project is returned in query order; an unknown id gives an empty
        // list.
        String selectQueryDB = "SELECT  * FROM block WHERE project_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst())
                {
                    do
                    {
                        cursor.getCount();
                        String block_id = cursor.getString(cursor.getColumnIndex("block_id"));
                        String block_name = cursor.getString(cursor.getColumnIndex("block_name"));
                        String block_type = cursor.getString(cursor.getColumnIndex("block_type"));

                        Blocks blocks1 = new Blocks(block_id,block_name,block_type);
                        blocks.add(blocks1);

                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return blocks;
    }

    /**
     * Reads the Add_achievemnt rows of one project into Blocks_Compare; an unknown id gives an
     * empty list.
     */
    public ArrayList<Blocks_Compare> getachive_block_details(String id)
    {
        ArrayList<Blocks_Compare> blocks = new ArrayList<Blocks_Compare>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM Add_achievemnt WHERE project_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst())
                {
                    do
                    {
                        cursor.getCount();
                        String project_id = cursor.getString(cursor.getColumnIndex("project_id"));
                        String block_id = cursor.getString(cursor.getColumnIndex("flat_id"));
                        // parking_id goes into the third slot of Blocks_Compare; despite the
                        // variable name it is not a block name. Only project_id, flat_id and
                        // parking_id are read from each row.
                        String block_name = cursor.getString(cursor.getColumnIndex("parking_id"));

                        Blocks_Compare blocks1 = new Blocks_Compare(project_id,block_id,block_name);
                        blocks.add(blocks1);

                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return blocks;
    }
    /**
     * Reads the car_block rows of one project; only block_id and block_name are read from each
     * row.
     */
    public ArrayList<CarParking> getcarparking_details(String id)
    {
        ArrayList<CarParking> carParkings = new ArrayList<CarParking>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM car_block WHERE project_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst())
                {
                    do
                    {
                        cursor.getCount();
                        String block_id = cursor.getString(cursor.getColumnIndex("block_id"));
                        String block_name = cursor.getString(cursor.getColumnIndex("block_name"));
                        CarParking blocks1 = new CarParking(block_id,block_name);
                        carParkings.add(blocks1);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return carParkings;
    }

    public ArrayList<FlatDetails_pojo> getflat_detailsDB(String id)
    {
        ArrayList<FlatDetails_pojo> flat_details = new ArrayList<FlatDetails_pojo>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Same block table as getflat_details, but keyed by block_id rather than project_id; every
        // matching row still adds an entry.
        String selectQueryDB = "SELECT  * FROM block WHERE block_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {

                        cursor.getCount();
                        String terrace_area = cursor.getString(cursor.getColumnIndex("terrace_area"));
                        String square_feet = cursor.getString(cursor.getColumnIndex("square_feet"));
                        String block_type = cursor.getString(cursor.getColumnIndex("block_type"));


                        FlatDetails_pojo blocks1 = new FlatDetails_pojo(terrace_area,square_feet,block_type);
                        flat_details.add(blocks1);


                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return flat_details;
    }



}
