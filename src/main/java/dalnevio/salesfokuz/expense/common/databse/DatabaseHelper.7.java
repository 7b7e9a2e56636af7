package dalnevio.salesfokuz.expense.common.databse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Reads and writes the app's local SQLite tables. Most getters return one column of every row of a
 * table as a list of strings, one entry per row.
 */
public class DatabaseHelper extends
        SQLiteOpenHelper {

    /**
     * Returns the day2 value of every mrn_goods row. Each getter in this family runs its own
     * SELECT with no ORDER BY. Pairing two of these lists by index therefore depends on SQLite
     * returning the rows in the same order on each call.
     */
    public ArrayList<String> get_mrn_day_transfer() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            // For an empty table moveToFirst is false, nothing is added, and the caller gets an
            // empty list, never null.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        // A NULL in the column is added as null, so entries in the returned list
                        // may be null.
                        path = cursor.getString(cursor.getColumnIndex("day2"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                // The cursor is closed before the database. The next call on this helper reopens
                // the database through getWritableDatabase.
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            // A failed query is only printed. The caller gets whatever rows were collected before
            // the error, possibly none.
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns mrn_type of every mrn_goods row, with the same empty, null and error handling as
     * get_mrn_day_transfer.
     */
    public ArrayList<String> getmrn_types() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("mrn_type"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns total of every mrn_goods row as stored text; nothing is summed here.
     */
    public ArrayList<String> getmrn_total() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("total"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns invoice_number of every mrn_goods row, one entry per row, duplicates kept.
     */
    public ArrayList<String> getmrn_invoicenumbers() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("invoice_number"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns invoice_date of every mrn_goods row as stored text, without parsing.
     */
    public ArrayList<String> getmrn_invoicedates() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("invoice_date"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns the day column of every mrn_goods row; get_mrn_day_transfer reads day2 instead.
     */
    public ArrayList<String> getmrn_days() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("day"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns quantity of every mrn_goods row as stored text, so callers parse numbers themselves.
     */
    public ArrayList<String> getmrn_quantitys() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("quantity"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns the pro_code column of every mrn_goods row.
     */
    public ArrayList<String> getmrn_pro_ids() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("pro_code"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns the cat_name column of every mrn_goods row.
     */
    public ArrayList<String> getmrn_cat_ids() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("cat_name"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns route_id of every mrn_goods row, duplicates kept.
     */
    public ArrayList<String> getmrn_route_ids() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("route_id"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns customer_id of every mrn_goods row, duplicates kept.
     */
    public ArrayList<String> getmrn_cus_ids() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("customer_id"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns rate of every mrn_goods row as stored text.
     */
    public ArrayList<String> getmrn_rates() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("rate"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns comment of every mrn_goods row; empty or NULL comments still take a slot, so the
     * list length equals the row count.
     */
    public ArrayList<String> getmrn_comments() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("comment"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns the timestamp column of every mrn_goods row. get_mrn_timestamps reads _id from
     * mrn_filepath instead.
     */
    public ArrayList<String> getmrn_timestamps() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_goods";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("timestamp"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Deletes from mrn_filepath by matching the timestamp argument against the _id column, the
     * same values get_mrn_timestamps returns. Returns true only when at least one row was removed,
     * and false for an id with no row.
     */
    public boolean deletefilerow(String timestamp) {
        boolean result = false;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "_id" + " = ?";

        // String.valueOf turns a null argument into the text "null". A null timestamp then matches
        // only a row whose _id holds that text; it does not throw.
        result = db.delete("mrn_filepath", where, new String[]{String.valueOf(timestamp)}) > 0;

        return result;
    }

    /**
     * Deletes the mrn_lists rows whose timestamp column equals the argument. Returns true when at
     * least one row was removed.
     */
    public boolean deletemrn(String timestamp) {
        boolean result = false;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "timestamp" + " = ?";

        result = db.delete("mrn_lists", where, new String[]{String.valueOf(timestamp)}) > 0;

        return result;
    }

    /**
     * Deletes the complaint rows whose timestamp column equals the argument. Returns true when at
     * least one row was removed.
     */
    public boolean deletecomplaintrow(String timestamp) {
        boolean result = false;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "timestamp" + " = ?";

        result = db.delete("complaint", where, new String[]{String.valueOf(timestamp)}) > 0;

        return result;
    }

    /**
     * Returns the file_path of the mrn_filepath row whose _id equals timestamp, or "" when no row
     * matches. If several rows share that id, the last row the cursor yields wins, because each
     * pass overwrites path.
     */
    public String get_mrn_file(String timestamp) {
        String path = "";

        String query = "SELECT  * FROM mrn_filepath WHERE _id = ?";
        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(timestamp)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        path = cursor.getString(cursor.getColumnIndex("file_path"));
                        LogUtils.d("NAME", path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        LogUtils.d("NAME", path);
        return path;
    }

    /**
     * Returns file_path of every mrn_filepath row. The query is separate from get_mrn_timestamps,
     * so index pairing depends on SQLite keeping the same row order.
     */
    public ArrayList<String> getmrn_paths() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_filepath";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("file_path"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Returns _id of every mrn_filepath row. These are the values deletefilerow and get_mrn_file
     * take as their timestamp argument.
     */
    public ArrayList<String> get_mrn_timestamps() {
        ArrayList<String> mrn_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String path = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM mrn_filepath";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        path = cursor.getString(cursor.getColumnIndex("_id"));
                        mrn_list.add(path);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mrn_list;
    }

    /**
     * Empties the punch table without dropping it, so later inserts work without recreating the
     * table.
     */
    public void deleteAllPunchOffline() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from punch");
        LogUtils.d("Database", "Product Table Deleted");
    }

    /**
     * Empties add_collection without dropping it. Afterwards every collection getter below returns
     * an empty list and get_collection_amount returns 0.
     */
    public void deleteAddCollection() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from add_collection");
        LogUtils.d("Database", "Collection Table Deleted");
    }

    /**
     * Removes the add_collection rows whose id matches and returns how many were removed, 0 for an
     * unknown id.
     */
    public long deletecollectionlist(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "id" + " = ?";
        long upd = db.delete("add_collection", where, new String[]{String.valueOf(id)});
        return upd;
    }

    /**
     * Same as deletecollectionlist, but against collection_list_offline, so the two tables must be
     * cleared separately.
     */
    public long deletecollectionlistdata(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "id" + " = ?";
        long upd = db.delete("collection_list_offline", where, new String[]{String.valueOf(id)});
        return upd;
    }


    /**
     * Sets total and type on the collection_list_offline rows whose id matches. Returns rows
     * changed, 0 when none match; no row is created.
     */
    public long update_collectionlist(String totalname, String id, String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();
        args.put("total", totalname);
        args.put("type", type);

        long upd = db.update("collection_list_offline", args, "id = ?", new String[]{String.valueOf(id)});

        return upd;
    }

    /**
     * This updates rather than deletes. It writes name into the total column of the add_order row
     * whose id equals phoneno. Returns the number of rows changed, and 0 when no row has that id.
     */
    public long delete_todo_not(String name, String phoneno) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();
        args.put("total", name);

        long upd = db.update("add_order", args, "id = ?", new String[]{String.valueOf(phoneno)});
        return upd;
    }

    //ADD COLLECTION
    public long update_collection(String id, String total, String type, String receipt, String comment, String amount) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();
        args.put("id", id);
        args.put("total", total);
        args.put("type", type);
        args.put("receipt", receipt);
        args.put("comment", comment);
        args.put("amount", amount);

        long upd = db.update("add_collection", args, "id = ?", new String[]{String.valueOf(id)});
        return upd;
    }

    /**
     * Same contract as update_collection, but it also sets the invoice, discount, bank, cheque and
     * utr columns and leaves total untouched. Returns rows updated, 0 when id has no row.
     */
    public long update_collectionnew(String id, String amount, String type, String invoicenumber,
                                     String invoicedate, String cash_discount, String bankersname, String cheque_date,
                                     String cheque_no, String utr_no, String receipt, String comment) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();
        args.put("id", id);
        args.put("amount", amount);
        args.put("type", type);
        args.put("invoice_number", invoicenumber);
        args.put("invoice_date", invoicedate);
        args.put("cash_discount", cash_discount);
        args.put("bankers_name", bankersname);
        args.put("cheque_date", cheque_date);
        args.put("cheque_no", cheque_no);
        args.put("utr_no", utr_no);
        args.put("receipt", receipt);
        args.put("comment", comment);

        long upd = db.update("add_collection", args, "id = ?", new String[]{String.valueOf(id)});
        return upd;
    }

    /**
     * Returns the amount of the add_collection row whose id equals name, or 0 when no row matches.
     * With duplicate ids the last row read wins, since each pass overwrites amount.
     */
    public float get_collection_amount(String name) {
        float amount =0;
        String query = "SELECT  * FROM add_collection WHERE id = ?";
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(name)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {

                        cursor.getCount();

                         // The column is read as a 32-bit float, so large or fractional amounts
                         // can come back rounded. getamount_collection returns the same column as
                         // its stored text.
                         amount = cursor.getFloat(cursor.getColumnIndex("amount"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return amount;
    }

    //FOR CUSTOMER ID
    public ArrayList<String> getcusid_collection() {
        // Collects customer_id of every add_collection row, with duplicates kept and NULLs added
        // as null.
        ArrayList<String> collec_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String id = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        id = cursor.getString(cursor.getColumnIndex("customer_id"));
                        collec_list.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return collec_list;
    }

    //FOR ROUTE ID
    public ArrayList<String> getroute_id_collection() {
        // Collects route_id of every add_collection row, one entry per row.
        ArrayList<String> collec_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String id = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        id = cursor.getString(cursor.getColumnIndex("route_id"));
                        collec_list.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return collec_list;
    }

    //FOR TYPE
    public ArrayList<String> gettype_collection() {
        // Collects type of every add_collection row, one entry per row.
        ArrayList<String> collec_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String id = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        id = cursor.getString(cursor.getColumnIndex("type"));
                        collec_list.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return collec_list;
    }

    //FOR AMOUNT
    public ArrayList<String> getamount_collection() {
        // Collects amount of every add_collection row as stored text, unlike
        // get_collection_amount, which reads one row as float.
        ArrayList<String> collec_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String id = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        id = cursor.getString(cursor.getColumnIndex("amount"));
                        collec_list.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return collec_list;
    }

    //FOR COMMENT
    public ArrayList<String> getcomment_collection() {
        // Collects comment of every add_collection row; a NULL comment still takes a slot.
        ArrayList<String> collec_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String id = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        id = cursor.getString(cursor.getColumnIndex("comment"));
                        collec_list.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return collec_list;
    }

    /**
     * Collects datetime of every add_collection row as stored text, without parsing or reordering
     * by time.
     */
    public ArrayList<String> getdatetime_collection() {
        ArrayList<String> collec_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String id = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        id = cursor.getString(cursor.getColumnIndex("datetime"));
                        collec_list.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return collec_list;
    }

    /**
     * Collects receipt of every add_collection row, one entry per row. An empty table gives an
     * empty list.
     */
    public ArrayList<String> getreceipts_collection() {
        ArrayList<String> collec_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String id = "";

        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        id = cursor.getString(cursor.getColumnIndex("receipt"));
                        collec_list.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // closing connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return collec_list;
    }
}
