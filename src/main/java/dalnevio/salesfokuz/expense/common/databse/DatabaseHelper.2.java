package dalnevio.salesfokuz.expense.common.databse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Every method gets its connection from getWritableDatabase(), and each read method closes it
 * after a query that succeeds. Because of that, callers must not keep a database reference from an
 * earlier call across a later one. Read methods catch only SQLException. A missing column makes
 * getColumnIndex return -1, and the resulting read failure is not caught here.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Any version change wipes every table listed below, including the offline order and
     * collection tables, and carries no rows over into the new schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS route");
        // A table left off this list is not reset by this method.
        db.execSQL("DROP TABLE IF EXISTS route_dealer");
        db.execSQL("DROP TABLE IF EXISTS category");
        db.execSQL("DROP TABLE IF EXISTS sub_category");
        db.execSQL("DROP TABLE IF EXISTS product");
        db.execSQL("DROP TABLE IF EXISTS punch");
        db.execSQL("DROP TABLE IF EXISTS add_order");
        db.execSQL("DROP TABLE IF EXISTS add_order_new");
        db.execSQL("DROP TABLE IF EXISTS add_collection");
        db.execSQL("DROP TABLE IF EXISTS locations");
        db.execSQL("DROP TABLE IF EXISTS dealer_offline");
        db.execSQL("DROP TABLE IF EXISTS mrn_goods");
        db.execSQL("DROP TABLE IF EXISTS mrn_filepath");
        db.execSQL("DROP TABLE IF EXISTS product_edit");
        db.execSQL("DROP TABLE IF EXISTS complaint");
        db.execSQL("DROP TABLE IF EXISTS customer");
        db.execSQL("DROP TABLE IF EXISTS districts");
        db.execSQL("DROP TABLE IF EXISTS all_taluks");
        db.execSQL("DROP TABLE IF EXISTS add_order_list");
        db.execSQL("DROP TABLE IF EXISTS collection_list_offline");
        db.execSQL("DROP TABLE IF EXISTS bank");
        db.execSQL("DROP TABLE IF EXISTS mrn_lists");
        db.execSQL("DROP TABLE IF EXISTS shop_list");
        db.execSQL("DROP TABLE IF EXISTS add_shop");
        db.execSQL("DROP TABLE IF EXISTS exp_category");
        db.execSQL("DROP TABLE IF EXISTS scheme");

        // This must run after the drops so the tables are rebuilt empty under the new schema.
        onCreate(db);
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has this timestamp. Every row
     * sharing the timestamp gets the same total, stored as the given text.
     */
    public long update_total_coll(String total, String timestamp) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("total", total);
        // String.valueOf on a null timestamp yields the text "null", so the update then matches
        // rows whose timestamp is that text instead of failing.
        long col = database.update("collection_list_offline", cv, "timestamp =?", new String[]{String.valueOf(timestamp)});
        return col;
    }

    /**
     * Returns the total of the last matching row, or 0 when nothing matches or an SQLException is
     * caught. Stored text such as "12.5" reads back as 12.5f, and non-numeric text reads as 0.
     */
    public float get_collection_totalval(String timestamp) {
        float total_val = 0;
        String selectQuery = "SELECT  * FROM collection_list_offline WHERE timestamp =?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // This is overwritten on every pass. With duplicate timestamps the last
                        // row read wins, and without ORDER BY which row that is isn't fixed.
                        total_val = cursor.getFloat(cursor.getColumnIndex("total"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // The connection is closed here; the next getWritableDatabase() call reopens it.
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return total_val;
    }

    /**
     * Returns the timestamp of every collection row. These are the keys that
     * get_collection_totalval and update_total_coll take. The list is empty when the table is
     * empty, and the order is whatever SQLite returns.
     */
    public ArrayList<String> getcollectionid_offline() {
        ArrayList<String> listID = new ArrayList<>();
        String selectQuery = "SELECT  * FROM collection_list_offline";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        listID.add(cursor.getString(cursor.getColumnIndex("timestamp")));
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
        return listID;
    }

    /******************************************************************************************
     * Add Order Offline
     *****************************************************************************************/

    /**
     * Deleting AddOrder Table
     */

    public void delete_Add_Order_Table() {
        // Removes every row of add_order_list but keeps the table itself.
        SQLiteDatabase database = this.getWritableDatabase();
        String deleteQuery = "delete from add_order_list";
        database.execSQL(deleteQuery);
        LogUtils.d("Database", "Customer Table Deleted");
    }

    /**
     * This method keys add_order_list by timestamp, while update_total_addorder keys add_order_new
     * by _id. Neither method keeps the other table in step.
     */
    public long update_total_order(String total, String timestamp) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("total", total);
        long ord = database.update("add_order_list", cv, "timestamp =?", new String[]{String.valueOf(timestamp)});
        return ord;
    }
    public long update_total_addorder(String total, String id) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv_order = new ContentValues();
        cv_order.put("total", total);
        long ord = database.update("add_order_new", cv_order, "_id =?", new String[]{String.valueOf(id)});
        return ord;
    }

    public boolean deleteorderlistII_timestamp(String timestamp) {
        String DATABASE_TABLE = "add_order_list";
        SQLiteDatabase database = this.getWritableDatabase();
        // True when at least one row was removed. Every row sharing the timestamp is deleted.
        return database.delete(DATABASE_TABLE, "timestamp=?", new String[]{String.valueOf(timestamp)}) > 0;
    }

    public boolean deleteshop(String id) {
        String DATABASE_TABLE = "add_shop";
        SQLiteDatabase database = this.getWritableDatabase();
        // True only when a row with this _id existed and was removed.
        int rowcount = database.delete(DATABASE_TABLE, "_id=?", new String[]{String.valueOf(id)});
        return rowcount > 0;
    }

    /**
     * Returns "" when no row matches and the last row's value when several match. The result is
     * null when the stored total is NULL.
     */
    public String getorder_total(String timestamp) {
        String total_val = "";
        String selectQuery = "SELECT  * FROM add_order_list WHERE timestamp =?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        total_val = cursor.getString(cursor.getColumnIndex("total"));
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
        return total_val;
    }

    /**
     * Returns the _id of every add_order_new row as text. These are the keys update_total_addorder
     * expects.
     */
    public ArrayList<String> getorderid_offline() {
        ArrayList<String> listID = new ArrayList<>();
        String selectQuery = "SELECT  * FROM add_order_new";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        listID.add(cursor.getString(cursor.getColumnIndex("_id")));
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
        return listID;
    }

    /******************************************************************************************
     * Add Customer Offline
     *****************************************************************************************/

    /**
     * Deleting District Table
     */

    public void deleteDistrict_Table() {

        // Empties districts but keeps the table, so getdistricts afterwards returns only its
        // prompt entry.
        SQLiteDatabase database = this.getWritableDatabase();
        String deleteQuery = "delete from districts";
        database.execSQL(deleteQuery);
        LogUtils.d("Database", "District Table Deleted");
    }

    /**
     * Districts
     **/
    public ArrayList<String> getdistricts(String state_num) {
        // Index 0 holds a prompt, so real districts start at index 1. getdistricts_id puts "0000"
        // in the same slot so that index i in both lists refers to the same row. Both queries use
        // the same filter and no ORDER BY. The pairing therefore holds only while SQLite returns
        // rows in the same order and nothing writes to districts between the two calls.
        ArrayList<String> districtList = new ArrayList<>();
        districtList.add(0, "Select a District *");

        String selectQuery = "SELECT  * FROM districts WHERE state_num =?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(state_num)});
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        districtList.add(cursor.getString(cursor.getColumnIndex("name")));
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
        return districtList;
    }

    public ArrayList<String> getdistricts_id(String state_num) {
        ArrayList<String> districtid_List = new ArrayList<>();
        // "0000" is the id-side counterpart of the prompt entry in getdistricts, which keeps the
        // two lists aligned by index.
        districtid_List.add(0, "0000");

        String selectQuery = "SELECT  * FROM districts WHERE state_num =?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(state_num)});
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        districtid_List.add(cursor.getString(cursor.getColumnIndex("_id")));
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
        return districtid_List;
    }

    /**
     * This is the unfiltered counterpart of getdistricts(state_num), paired by index with
     * getdistricts_id().
     */
    public ArrayList<String> getdistricts() {
        ArrayList<String> districtList = new ArrayList<>();
        districtList.add(0, "Select a District *");

        String selectQuery = "SELECT  * FROM districts";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        districtList.add(cursor.getString(cursor.getColumnIndex("name")));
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
        return districtList;
    }

    public ArrayList<String> getdistricts_id() {
        ArrayList<String> districtid_List = new ArrayList<>();
        // This slot lines up with the prompt entry of getdistricts() above.
        districtid_List.add(0, "0000");

        String selectQuery = "SELECT  * FROM districts";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        districtid_List.add(cursor.getString(cursor.getColumnIndex("_id")));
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
        return districtid_List;
    }

    /**
     * Returns each district name from all_taluks once, sorted ascending, after a prompt that
     * carries no asterisk. No id list is built to pair with it.
     */
    public ArrayList<String> getalldistrict() {
        ArrayList<String> districtList = new ArrayList<>();
        districtList.add(0, "Select a District");

        String selectQuery = "SELECT DISTINCT(district) FROM all_taluks ORDER BY district ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        districtList.add(cursor.getString(cursor.getColumnIndex("district")));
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
        return districtList;
    }

    /**
     * Sorted by name, so positions here do not line up with gettalukbyid, which returns rows
     * unsorted.
     */
    public ArrayList<String> getalltaluk(String district) {
        ArrayList<String> talukList = new ArrayList<>();
        talukList.add(0, "Select a Dealer Taluk");

        String selectQuery = "SELECT  * FROM all_taluks" +
                " WHERE district =? ORDER BY name ASC ";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(district)});
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        talukList.add(cursor.getString(cursor.getColumnIndex("name")));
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
        return talukList;
    }

    /**
     * Paired by index with gettalukbyid: it runs the same query with a prompt in slot 0, where the
     * other list has "0000".
     */
    public ArrayList<String> gettaluk(String district) {
        ArrayList<String> talukList = new ArrayList<>();
        talukList.add(0, "Select a Taluk *");

        String selectQuery = "SELECT  * FROM all_taluks" +
                " WHERE district =?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(district)});
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        talukList.add(cursor.getString(cursor.getColumnIndex("name")));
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
        return talukList;
    }

    public ArrayList<String> gettalukbyid(String district) {
        ArrayList<String> talukList = new ArrayList<>();
        // This slot lines up with the prompt entry of gettaluk, not with getalltaluk.
        talukList.add(0, "0000");

        String selectQuery = "SELECT  * FROM all_taluks" +
                " WHERE district =?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(district)});
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        talukList.add(cursor.getString(cursor.getColumnIndex("_id")));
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
        return talukList;
    }

    /******************************************************************************************
     * Customer
     *****************************************************************************************/

    /**
     * Deleting Customer Table
     */

    public void deleteAllCustomer() {
        // Removes every customer row but keeps the table; each getcustomer_* method then returns
        // an empty list.
        SQLiteDatabase database = this.getWritableDatabase();
        String deleteQuery = "delete from customer";
        database.execSQL(deleteQuery);
        LogUtils.d("Database", "Customer Table Deleted");
    }

    /**
     * Each getcustomer_* method reads the whole customer table on its own and adds no prompt
     * entry. Their lists pair by index only if the table is unchanged between the calls and rows
     * come back in the same order. A NULL column gives a null entry.
     */
    public ArrayList<String> getcustomer_name() {
        ArrayList<String> nameList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        nameList.add(cursor.getString(cursor.getColumnIndex("name")));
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
        return nameList;
    }

    public ArrayList<String> getcustomer_buildingno() {
        ArrayList<String> buildingList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        buildingList.add(cursor.getString(cursor.getColumnIndex("building_no")));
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
        return buildingList;
    }

    public ArrayList<String> getcustomer_street() {
        ArrayList<String> streetList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        streetList.add(cursor.getString(cursor.getColumnIndex("street_no")));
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
        return streetList;
    }

    public ArrayList<String> getcustomer_place() {
        ArrayList<String> placeList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        placeList.add(cursor.getString(cursor.getColumnIndex("place")));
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
        return placeList;
    }

    public ArrayList<String> getcustomer_state() {
        ArrayList<String> stateList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        stateList.add(cursor.getString(cursor.getColumnIndex("state")));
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
        return stateList;
    }

    public ArrayList<String> getcustomer_district() {
        ArrayList<String> districtList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        districtList.add(cursor.getString(cursor.getColumnIndex("district")));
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
        return districtList;
    }

    public ArrayList<String> getcustomer_taluk() {
        ArrayList<String> talukList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        talukList.add(cursor.getString(cursor.getColumnIndex("taluk")));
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
        return talukList;
    }

    public ArrayList<String> getcustomer_city() {
        ArrayList<String> cityList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        cityList.add(cursor.getString(cursor.getColumnIndex("city")));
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
        return cityList;
    }

    public ArrayList<String> getcustomer_landmark() {
        ArrayList<String> landmarkList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        landmarkList.add(cursor.getString(cursor.getColumnIndex("landmark")));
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
        return landmarkList;
    }

    public ArrayList<String> getcustomer_pincode() {
        ArrayList<String> landmarkList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        landmarkList.add(cursor.getString(cursor.getColumnIndex("pincode")));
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
        return landmarkList;
    }

    public ArrayList<String> getcustomer_highway() {
        ArrayList<String> highwayList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        highwayList.add(cursor.getString(cursor.getColumnIndex("highway")));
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
        return highwayList;
    }

    public ArrayList<String> getcustomer_mainroad() {
        ArrayList<String> mainRoadList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        mainRoadList.add(cursor.getString(cursor.getColumnIndex("mainroad")));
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
        return mainRoadList;
    }
}
