package dalnevio.salesfokuz.expense.common.databse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Every method opens the database with getWritableDatabase(). Most readers close it again after
 * their cursor, so the next call reopens it. The delete and update methods leave it open.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Returns the distinct dealer_id values with the placeholder "0000" at index 0. The list is
     * never empty, and the real ids start at index 1. The ids come back in customer_name order.
     */
    public ArrayList<String> getdealer_idAll() {
        ArrayList<String> array_dealerid = new ArrayList<String>();
        // placeholder entry at the head of the list
        array_dealerid.add(0,"0000");
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            // DISTINCT applies to dealer_id alone, while the rows are sorted by customer_name.
            String selectQuery = "SELECT DISTINCT(dealer_id) FROM route_dealer ORDER BY customer_name ASC";

            Cursor c = db.rawQuery(selectQuery, null);

            // The null check guards only the close calls. When rawQuery returns null, nothing is
            // closed and the result is just the default.
            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String dealer_id = c.getString(c
                                .getColumnIndex("dealer_id"));

                        array_dealerid.add(dealer_id);
                    }

                    while (c.moveToNext());
                }
                // The cursor is closed before the database. Closing the database first would leave
                // the cursor pointing at a closed connection.
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            // An SQLException is logged and swallowed. The caller receives whatever had been
            // collected so far, which for this method always includes the placeholder.
            sqle.printStackTrace();
        }
        return array_dealerid;

    }

    /**
     * Returns the customer_name of every route_dealer row that matches both route_id and taluk.
     * Returns an empty list when nothing matches.
     */
    public ArrayList<String> getcus_name(String route_id, String taluk) {
        ArrayList<String> array_cusname = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM route_dealer WHERE route_id =? and taluk =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            // String.valueOf turns a null argument into the text "null" rather than passing null
            // as a bind value. A null argument therefore matches only rows that hold that literal
            // text.
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(route_id), String.valueOf(taluk)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String cus_name = c.getString(c
                                .getColumnIndex("customer_name"));

                        array_cusname.add(cus_name);
                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return array_cusname;

    }

    /**
     * Returns dealer_id for every route_dealer row in table order, with no placeholder and no
     * de-duplication.
     */
    public ArrayList<String> getcus_id() {
        ArrayList<String> array_cusid = new ArrayList<String>();

        // There is no ORDER BY, so this list lines up index-for-index with getcus_name() only
        // while both scans return rows in the same order. SQL does not promise that order.
        String selectQuery = "SELECT  * FROM route_dealer";
        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String cus_id = c.getString(c
                                .getColumnIndex("dealer_id"));

                        array_cusid.add(cus_id);
                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return array_cusid;

    }

    /**
     * Returns customer_name for every route_dealer row, read with the same unordered query as
     * getcus_id().
     */
    public ArrayList<String> getcus_name() {
        ArrayList<String> array_cusname = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM route_dealer";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String cus_name = c.getString(c
                                .getColumnIndex("customer_name"));

                        array_cusname.add(cus_name);
                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return array_cusname;

    }

    /**
     * Removes every row of product_edit and keeps the table itself.
     */
    public void deleteEditProductDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from product_edit");
        LogUtils.d("Database", "Table Deleted");

    }

    /**
     * Removes every row of add_order and keeps the table itself.
     */
    public void deleteAllOrder() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from add_order");
        LogUtils.d("Database", "Order Table Deleted");

    }

    /**
     * Matches the id column of add_order_new and returns true only if at least one row was
     * removed.
     */
    public boolean deleteorderlist(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("add_order_new", "id=?", new String[]{String.valueOf(id)}) > 0;
    }

    /**
     * Matches the _id column, not id, and returns true only if at least one row was removed.
     */
    public boolean deleteorderlist_timestamp(String timestamp) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("add_order_new", "_id=?", new String[]{String.valueOf(timestamp)}) > 0;
    }

    /**
     * Writes total into the add_order_new row whose _id equals the id argument. Returns the number
     * of rows changed, so 0 means no row matched.
     */
    public long update_todo_not(String total, String id) {
        long result = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();
        args.put("total", total);
        result = db.update("add_order_new", args, "_id =?",
                new String[]{String.valueOf(id)});
        return result;
    }

    /**
     * The quantity argument is stored in the size column. The row is picked by the id column,
     * compared against the timestamp argument. Returns the number of rows changed.
     */
    public long update_quatity_rates(String quantity, String total,
                                     String timestamp, String value, String pro_id, String pro_name,
                                     String unit, String rate) {
        long result = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();
        args.put("size", quantity);
        args.put("total", total);
        args.put("value", value);
        args.put("product_id", pro_id);
        args.put("unit", unit);
        args.put("rate", rate);


        result = db.update("add_order_new", args,
                "id =?", new String[]{String.valueOf(timestamp)});
        return result;
    }


    /**
     * Looks up add_order_new by _id. When several rows match, the last one read wins. Returns ""
     * when none match or the query fails.
     */
    public String get_scheme(String timestamp) {
        String schemee = "";

        String selectQuery = "SELECT  * FROM add_order_new WHERE _id =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});

            if (c != null) {

                // Each pass overwrites the result, so only the final row's value survives. The
                // same holds in every single-value getter below.
                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        schemee = c.getString(c
                                .getColumnIndex("scheme"));



                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return schemee;
    }


    /**
     * Collects the value column of each add_order_new row whose _id matches. Returns an empty list
     * when there is no match.
     */
    public ArrayList<String> get_addorder_total(String timestamp) {

        ArrayList<String> orderid = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM add_order_new WHERE _id =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String get_order_id = c.getString(c
                                .getColumnIndex("value"));

                        orderid.add(get_order_id);

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return orderid;

    }

    /**
     * Returns the _id of the add_order row that matches both name and timestamp. Returns "" when
     * there is no match.
     */
    public String get_order_id(String name, String timestamp) {

        String dealer_id = "";

        String selectQuery = "SELECT  * FROM add_order WHERE name =? AND timestamp =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(name), String.valueOf(timestamp)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String get_order_id = c.getString(c
                                .getColumnIndex("_id"));

                        dealer_id = get_order_id;

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return dealer_id;

    }


    /**
     * Rounds through text: 3.14159 becomes "3.14" and then 3.14, and 2.50 becomes "2.5" because
     * "#" drops trailing zeros. DecimalFormat rounds half-even by default and uses the default
     * locale's separator. Double.valueOf accepts only a dot, so a locale that formats with a comma
     * makes the parse throw NumberFormatException.
     */
    double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Double.valueOf(twoDForm.format(d));
    }


    /**
     * Reads rate from add_order by the id column. Returns 0 when no row matches or the query
     * fails.
     */
    public float get_order_rate(
            String id) {


        float rate = 00.00F;

        String selectQuery = "SELECT  * FROM add_order WHERE id =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        rate = c.getFloat(c
                                .getColumnIndex("rate"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return rate;
    }


    /**
     * Reads total from add_order by the id column, defaulting to 0. The result is kept in a
     * variable named unit.
     */
    public float get_order_totalval(String id) {
        float unit;


        String selectQuery = "SELECT  * FROM add_order WHERE id =?";

        SQLiteDatabase db = this.getWritableDatabase();
        // The default is set before the try, so the method returns 0 if rawQuery throws.
        unit = 00.00F;
        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        unit = c.getFloat(c
                                .getColumnIndex("total"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return unit;
    }


    /**
     * Reads the value column of add_order_new, matched on id rather than _id. Returns 0 when
     * nothing matches.
     */
    public float get_order_value(
            String id) {
        float total = 00.00F;

        String selectQuery = "SELECT  * FROM add_order_new WHERE id =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        total = c.getFloat(c
                                .getColumnIndex("value"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return total;
    }


    /**
     * Reads total from add_order_new, matched on _id. Returns 0 when nothing matches.
     */
    public float get_order_total(
            String id) {
        float total = 00.00F;

        String selectQuery = "SELECT  * FROM add_order_new WHERE _id =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        total = c.getFloat(c
                                .getColumnIndex("total"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return total;
    }


    /**
     * Reads dealer_name from add_order_list by timestamp. Returns "" when nothing matches.
     */
    public String get_order_dealername(
            String timestamp) {
        String project_name = "";

        String selectQuery = "SELECT  * FROM add_order_list WHERE timestamp =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        project_name = c.getString(c
                                .getColumnIndex("dealer_name"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return project_name;
    }


    /**
     * Reads dealer_id from add_order_list by timestamp. Returns "" when nothing matches.
     */
    public String get_order_shopid(
            String timestamp) {
        String shopid = "";

        String selectQuery = "SELECT  * FROM add_order_list WHERE timestamp =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        shopid = c.getString(c
                                .getColumnIndex("dealer_id"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return shopid;
    }


    /**
     * Reads address from shop_list by _id. Returns "" when there is no such shop.
     */
    public String get_order_shopplace(
            String shopid) {
        String shoplace = "";

        String selectQuery = "SELECT  * FROM shop_list WHERE _id =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(shopid)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        shoplace = c.getString(c
                                .getColumnIndex("address"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return shoplace;
    }


    /**
     * Reads address from add_order, not shop_list, by timestamp. Returns "" when nothing matches.
     */
    public String get_order_address(
            String timestamp) {
        String address = "";

        String selectQuery = "SELECT  * FROM add_order WHERE timestamp =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        address = c.getString(c
                                .getColumnIndex("address"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return address;
    }


    /**
     * Reads the datetime column of add_order_list by timestamp. The stored text is returned
     * unparsed, or "" when nothing matches.
     */
    public String get_order_date(
            String timestamp) {
        String date_time = "";

        String selectQuery = "SELECT  * FROM add_order_list WHERE timestamp =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        date_time = c.getString(c
                                .getColumnIndex("datetime"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return date_time;
    }


    /**
     * Reads delivery_site from add_order by timestamp. Returns "" when nothing matches.
     */
    public String get_order_deliversite(
            String timestamp) {
        String delivery_site = "";

        String selectQuery = "SELECT  * FROM add_order WHERE timestamp =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        delivery_site = c.getString(c
                                .getColumnIndex("delivery_site"));


                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return delivery_site;
    }


    /**
     * Collects the id column of every add_order row with this timestamp, one entry per row.
     */
    public ArrayList<String> getorder_size(String timestamp) {

        ArrayList<String> order_size = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM add_order WHERE timestamp =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String getorderSize = c.getString(c
                                .getColumnIndex("id"));

                        order_size.add(getorderSize);

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return order_size;

    }


    /**
     * Returns unit for every add_order row in table order.
     */
    public ArrayList<String> getorder_units() {

        ArrayList<String> unit = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM add_order";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String getorderSize = c.getString(c
                                .getColumnIndex("unit"));

                        unit.add(getorderSize);

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return unit;

    }


    /**
     * Returns latitude for every add_order row as stored text, in table order.
     */
    public ArrayList<String> getorder_latitudes() {

        ArrayList<String> latitude = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM add_order";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String getorderSize = c.getString(c
                                .getColumnIndex("latitude"));

                        latitude.add(getorderSize);

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return latitude;

    }


    /**
     * Returns longitude for every add_order row. It pairs with getorder_latitudes() by index only
     * while both unordered scans see the same row order.
     */
    public ArrayList<String> getorder_longitudes() {

        ArrayList<String> longitude = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM add_order";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String getorder_longitude = c.getString(c
                                .getColumnIndex("longitude"));

                        longitude.add(getorder_longitude);

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return longitude;

    }


    /**
     * Collects shop_id from every add_order_new row. Duplicates are kept.
     */
    public ArrayList<String> getorder_ids() {

        ArrayList<String> order_id = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM add_order_new";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String get_order_id = c.getString(c
                                .getColumnIndex("shop_id"));

                        order_id.add(get_order_id);

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return order_id;

    }


    /**
     * Returns name for every add_order row in table order.
     */
    public ArrayList<String> getorder_names() {

        ArrayList<String> order_names = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM add_order";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String get_order_names = c.getString(c
                                .getColumnIndex("name"));

                        order_names.add(get_order_names);

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return order_names;

    }


    /**
     * Returns quantity for every add_order row as stored text.
     */
    public ArrayList<String> getorder_quantity() {

        ArrayList<String> order_quantity = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM add_order";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String getorderSize = c.getString(c
                                .getColumnIndex("quantity"));

                        order_quantity.add(getorderSize);

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return order_quantity;

    }


    /**
     * Returns rate for every add_order row as text. get_order_rate, by contrast, reads a single
     * row as a float.
     */
    public ArrayList<String> getorder_rate() {

        ArrayList<String> rate = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM add_order";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {

                if (c.moveToFirst()) {
                    do {
                        int s = c.getCount();
                        String get_rate = c.getString(c
                                .getColumnIndex("rate"));

                        rate.add(get_rate);

                    }
                    while (c.moveToNext());
                }

                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }

        return rate;

    }
}
