package dalnevio.salesfokuz.expense.common.databse;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Reads and clears rows of the app's local SQLite tables. Each query method opens the database,
 * builds a list or a single value from one column, and closes the database after reading. Lists
 * that feed a choice list put a prompt or "0000" at index 0, so names and ids can be matched by
 * position.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public ArrayList<String> getdealer_complaint()
    {
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        // The try covers only the query and cursor reads. getWritableDatabase above it is outside,
        // so a failure to open propagates to the caller. On an SQLException the list holds
        // whatever rows were read before it.
        try {
            String selectQuery = "SELECT  * FROM complaint";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null ) {
                if  (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        // getColumnIndex returns -1 when the column is absent, so the complaint
                        // table must have this column for getString to succeed.
                        array_list.add(cursor.getString(cursor.getColumnIndex("complaint")));
                    }while (cursor.moveToNext());
                }

                cursor.close();
                // The database is closed only on this path. The next call reopens it through
                // getWritableDatabase.
                db.close();
            } else {
                // An empty table gives a non-null cursor whose moveToFirst is false, so an empty
                // list is returned without reaching this branch.
                LogUtils.d("DATABASE LOG","DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }

        return array_list;
    }

    public ArrayList<String> getdealer_timestamps()
    {
        // Same pattern as getdealer_complaint but reads timestamp. Index i matches complaint i
        // only while the table is unchanged between the calls.
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM complaint";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null ) {
                if  (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("timestamp")));
                    }while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG","DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }

        return array_list;
    }

    public ArrayList<String> getdealer_filepath()
    {
        // Reads file_path from the same unordered query. Pairing with the complaint and timestamp
        // lists is by position.
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM complaint";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null ) {
                if  (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("file_path")));
                    }while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG","DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }

        return array_list;
    }

    public void deleteAllComplaint() {
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_LOCATION_TABLE = "delete from complaint";
        // A DELETE with no WHERE clears every row but keeps the table. execSQL throws on failure,
        // and nothing here catches it.
        db.execSQL(DELETE_LOCATION_TABLE);
    }

    //---------------SHOP TABLE---------------------------

    public void deleteShop_Table()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteShop = "delete from shop_list";
        db.execSQL(deleteShop);
        LogUtils.d("Database","Shop Table Deleted");
    }

    public boolean deleteShop_Table(String id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "download_status";
        String whereArgs = "offline";
        // Removes every row whose download_status is 'offline', not a single shop. Returns true
        // only when at least one row was deleted.
        return db.delete("shop_list", where+"= '"+whereArgs+"'",null )>0;
    }

    public ArrayList<String> getshop_ids()
    {
        // Reads add_shop, not shop_list. There is no placeholder, so index 0 is the first stored
        // row.
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM add_shop";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null ) {
                if  (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("_id")));
                    }while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG","DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }

        return array_list;
    }

    public void deleteAllShop(){


        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_LOCATION_TABLE = "delete from add_shop";
        db.execSQL(DELETE_LOCATION_TABLE);
        LogUtils.d("Database","District Table Deleted");

    }

    public ArrayList<String> getdistrictname()
    {
        ArrayList<String> array_list = new ArrayList<String>();
        // The prompt at index 0 means real districts start at index 1. DISTINCT keeps each
        // district once.
        array_list.add(0, "Select a District");

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT DISTINCT(district) FROM shop_list";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();

                        array_list.add(cursor.getString(cursor.getColumnIndex("district")));

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }

        return array_list;
    }

    public ArrayList<String> getshop_name(String district)
    {
        ArrayList<String> array_list = new ArrayList<String>();
        // The prompt at index 0 pairs with the "0000" that getshop_id(district) puts at index 0,
        // so a selected position maps straight to the id list.
        array_list.add(0, "Select a Shop");
        String selectQuery = null;

        selectQuery = "SELECT  * FROM shop_list WHERE district =? ORDER BY id DESC ";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // The district is bound as a parameter, so quotes in it need no escaping.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(district)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("name")));
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }

    public ArrayList<String> getshop_id(String district)
    {
        ArrayList<String> array_list = new ArrayList<String>();
        // Index 0 holds "0000" so each id lines up with the name at the same index in
        // getshop_name(district), whose index 0 is the "Select a Shop" prompt. Both use the same
        // WHERE and ORDER BY, so changing either query breaks the pairing.
        array_list.add(0, "0000");
        String selectQuery = null;

        selectQuery = "SELECT  * FROM shop_list WHERE district =? ORDER BY id DESC ";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(district)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("_id")));
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            }
            else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }

        return array_list;
    }

    public String getShopStatus(String shopId)
    {
        String status = "";
        String selectquery = null;

        selectquery = "SELECT  * FROM shop_list WHERE _id =?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectquery, new String[]{String.valueOf(shopId)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        // If several rows share the _id, the loop keeps the last row's status. ""
                        // is returned when none match.
                        status = cursor.getString(cursor.getColumnIndex("status"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return status;
    }

    public ArrayList<String> get_subcategory_name(String district)
    {
        ArrayList<String> array_list = new ArrayList<String>();
        array_list.add(0, "Select a Category");
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM sub_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("cat_name")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }

    public ArrayList<String> get_subcategory_id(String district)
    {
        ArrayList<String> array_list = new ArrayList<String>();
        // "0000" sits opposite the "Select a Category" prompt of get_subcategory_name(String),
        // keeping ids aligned with names by position.
        array_list.add(0, "0000");

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM sub_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();

                        array_list.add(cursor.getString(cursor.getColumnIndex("_id")));

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }

    public ArrayList<String> get_maincategory_id(String district)
    {
        ArrayList<String> array_list = new ArrayList<String>();
        // Reads sub_cat_name rather than _id. Index 0 is "0000", so entries line up by position
        // with the other sub_category lists that carry a leading placeholder.
        array_list.add(0, "0000");
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM sub_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("sub_cat_name")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }


    public void deleteAllOrderNew(){

        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_LOCATION_TABLE = "delete from add_order_new";
        db.execSQL(DELETE_LOCATION_TABLE);
        LogUtils.d("Database","Order Table Deleted");

    }

    public ArrayList<String> get_subcategory_name()
    {
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM sub_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("cat_name")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }

    public ArrayList<String> get_subcategory_id()
    {
        // No "0000" at index 0, so positions match get_subcategory_name() rather than the
        // prompt-prefixed lists.
        ArrayList<String> array_list = new ArrayList<String>();

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM sub_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();

                        array_list.add(cursor.getString(cursor.getColumnIndex("_id")));

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }

    public ArrayList<String> get_maincategory_id()
    {
        // Returns sub_cat_name values with no leading "0000". It aligns with the other unprefixed
        // sub_category lists.
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM sub_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("sub_cat_name")));
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }


    // select shop name by id
    public String getshop(String id)
    {
        String name = "";
        String selectQuery = null;

        selectQuery = "SELECT  * FROM shop_list WHERE _id =?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        // If several rows share the _id, the last one's name wins. "" is returned
                        // when none match.
                        name = cursor.getString(cursor.getColumnIndex("name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return name;
    }




    public String getproduct_name(String id)
    {
        String name = "";
        String selectQuery = null;

        selectQuery = "SELECT  * FROM product WHERE _id =?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        // The last matching row's name is kept. "" is returned when the product
                        // _id is not found.
                        name = cursor.getString(cursor.getColumnIndex("name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return name;
    }

    public String getDealerOfflineUniqueId()
    {
        String id = "";
        String selectQuery = null;

        // Only rows with punch_status 'punchin' count. The newest by datetime wins, and LIMIT 1
        // makes the loop run at most once.
        selectQuery = "Select * from dealer_offline where punch_status= 'punchin' ORDER BY datetime desc LIMIT 1";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        // The value returned is the datetime column itself. An empty string is
                        // returned when no punch-in row exists.
                        id = cursor.getString(cursor.getColumnIndex("datetime"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return id;
    }

    public String checkduplicateshop(String shopname)
    {
        String duplicate_shopname = "";
        String selectQuery = null;

        selectQuery ="select * from shop_list where name=?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(shopname)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        // Returns the stored name when a row matches exactly, otherwise "". Under
                        // SQLite's default collation the match is case-sensitive. Callers can test
                        // for an empty result to detect a duplicate.
                        duplicate_shopname = cursor.getString(cursor.getColumnIndex("name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return duplicate_shopname;
    }


    /**
     * No ORDER BY and no placeholder. Pairing this list with getshop_id() by index relies on both
     * reads returning rows in the same order.
     */
    public ArrayList<String> getshop_name()
    {
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM shop_list";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("name")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }

    /**
     * Counterpart of getshop_name(). Index i here belongs to name i there, under the same ordering
     * assumption.
     */
    public ArrayList<String> getshop_id()
    {
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM shop_list";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("_id")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }

    public ArrayList<String> getexp_catname()
    {
        ArrayList<String> array_list = new ArrayList<String>();
        // The asterisk in the prompt is part of the stored entry at index 0. Real categories start
        // at index 1.
        array_list.add(0, "Select a Category *");
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM exp_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("name")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }

    public ArrayList<String> getexp_catid()
    {
        ArrayList<String> array_list = new ArrayList<String>();
        // "0000" at index 0 matches the "Select a Category *" prompt in getexp_catname. Position i
        // in both lists then refers to the same exp_category row, provided the table does not
        // change between the two reads.
        array_list.add(0, "0000");
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM exp_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("_id")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }

    public void deleteExp_Cat_Table()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_EXP_CAT_TABLE = "delete from exp_category";
        db.execSQL(DELETE_EXP_CAT_TABLE);
        LogUtils.d("Database","EXP CAT Table Deleted");
    }

    public void deleteScheme_Table()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_SCHEME_TABLE = "delete from scheme";
        db.execSQL(DELETE_SCHEME_TABLE);
        LogUtils.d("Database","Scheme Table Deleted");
    }


    public ArrayList<String> getSchemeValues(String currentdate)
    {
        ArrayList<String> array_list = new ArrayList<String>();
        // Index 0 is the prompt, so a list holding only one entry means no scheme covers
        // currentdate.
        array_list.add(0, "Select a Scheme");
        // Dates are compared as text. The bound value and both columns must share a zero-padded,
        // largest-unit-first format for text order to equal date order. Both ends are inclusive,
        // so a scheme starting or ending on currentdate is returned.
        String selectQuery = "SELECT  * FROM scheme where start_date <= ? AND end_date >= ?" ;
        // Prints only the query template, not the bound date.
        System.out.println("selectQuery  "+ selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // The same date is bound to both placeholders, first against start_date and then
            // against end_date.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(currentdate), String.valueOf(currentdate)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("scheme")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException el){
            el.printStackTrace();
        }
        return array_list;
    }
}
