package dalnevio.salesfokuz.expense.common.databse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dalnevio.salesfokuz.expense.common.pojo.Locations;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Column-wise access to the add_collection, locations, dealer_offline and complaint tables, plus a
 * JSON export of punch. Each list getter scans the full table and returns one column's values, one
 * entry per row.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Returns collection_by for every add_collection row. Callers that combine this with the other
     * add_collection getters pair values by index. That pairing holds only while no row is added
     * or removed between the calls and SQLite keeps the same row order, since no query here has an
     * ORDER BY.
     */
    public ArrayList<String> getcollectionby_collection() {
        ArrayList<String> collectionby_collection = new ArrayList<>();
        SQLiteDatabase db1 = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db1.rawQuery(selectQuery, null);

            if (c != null) {
                // With no rows, moveToFirst is false, the loop is skipped and an empty list is
                // returned.
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        // getColumnIndex returns -1 when the table has no such column, so the name
                        // must match the schema exactly. A NULL cell is added as a null element,
                        // which keeps the list length equal to the row count.
                        collectionby_collection.add(c.getString(c.getColumnIndex("collection_by")));
                    } while (c.moveToNext());
                }
                c.close();
                // The connection is closed after each read. The next getWritableDatabase call on
                // this helper opens it again.
                db1.close();
            } else {
                // Reached only when rawQuery returns null. A table with zero rows takes the branch
                // above and yields an empty list.
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            // Query errors are only printed. An error from rawQuery leaves the list empty, so the
            // caller cannot tell it apart from an empty table.
            e.printStackTrace();
        }
        return collectionby_collection;
    }

    public ArrayList<String> getchequedate_collection() {
        ArrayList<String> chequedate_collection = new ArrayList<>();
        SQLiteDatabase db1 = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db1.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        chequedate_collection.add(c.getString(c.getColumnIndex("cheque_date")));
                    } while (c.moveToNext());
                }
                c.close();
                db1.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return chequedate_collection;
    }

    public ArrayList<String> getchequeno_collection() {
        ArrayList<String> chequeno_collection = new ArrayList<>();
        SQLiteDatabase db1 = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db1.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        chequeno_collection.add(c.getString(c.getColumnIndex("cheque_no")));
                    } while (c.moveToNext());
                }
                c.close();
                db1.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return chequeno_collection;
    }

    public ArrayList<String> getUtrno_collection() {
        ArrayList<String> utr_no = new ArrayList<>();
        SQLiteDatabase db1 = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db1.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        utr_no.add(c.getString(c.getColumnIndex("utr_no")));
                    } while (c.moveToNext());
                }
                c.close();
                db1.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return utr_no;
    }

    public ArrayList<String> getInvoiceNo_collection() {
        ArrayList<String> invoice_no = new ArrayList<>();
        SQLiteDatabase db1 = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db1.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        invoice_no.add(c.getString(c.getColumnIndex("invoice_number")));
                    } while (c.moveToNext());
                }
                c.close();
                db1.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return invoice_no;
    }

    public ArrayList<String> getInvoiceDate_collection() {
        ArrayList<String> invoice_date = new ArrayList<>();
        SQLiteDatabase db1 = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db1.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        invoice_date.add(c.getString(c.getColumnIndex("invoice_date")));
                    } while (c.moveToNext());
                }
                c.close();
                db1.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return invoice_date;
    }

    public ArrayList<String> getDiscount_collection() {
        ArrayList<String> discount_collection = new ArrayList<>();
        SQLiteDatabase db1 = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db1.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        discount_collection.add(c.getString(c.getColumnIndex("cash_discount")));
                    } while (c.moveToNext());
                }
                c.close();
                db1.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return discount_collection;
    }

    public ArrayList<String> getBankersName_collection() {
        ArrayList<String> banker_name = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        banker_name.add(c.getString(c.getColumnIndex("bankers_name")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return banker_name;
    }

    //get add collection timestamp
    public ArrayList<String> getcollectionby_timestamp() {
        // timestamp for every add_collection row, index-aligned with the other add_collection
        // getters under the same condition as getcollectionby_collection.
        ArrayList<String> time_stamp = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        time_stamp.add(c.getString(c.getColumnIndex("timestamp")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return time_stamp;
    }

    //get add collection latitude
    public ArrayList<String> getcollectionby_latitudes() {
        // latitude for every add_collection row. Pairs by index with getcollectionby_longitudes
        // when both are read without the table changing in between.
        ArrayList<String> latitudes = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        latitudes.add(c.getString(c.getColumnIndex("latitude")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return latitudes;
    }

    //get add collection longitude
    public ArrayList<String> getcollectionby_longitudes() {
        ArrayList<String> longitudes = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        longitudes.add(c.getString(c.getColumnIndex("longitude")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return longitudes;
    }


    /**
     * Exports every row of punch as a JSONArray with one object per row. Rows come in the order
     * SQLite returns them, since the query has no ORDER BY.
     */
    public JSONArray convertCursorToJSON() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONArray resultSet = new JSONArray();
        String selectQue = "SELECT  * FROM punch";
        // Unlike the list getters, this query has no null check and no SQLException catch, so an
        // exception from rawQuery reaches the caller.
        Cursor cursor = db.rawQuery(selectQue, null);

        int totalColumn = cursor.getColumnCount();

        // A fresh cursor sits before the first row, so moveToNext alone visits every row. An empty
        // punch table gives an empty array.
        while (cursor.moveToNext()) {
            JSONObject rowObject = new JSONObject();
            // Every value is read with getString, so numeric columns reach the JSON as text: an
            // integer 5 becomes "5". The keys are the punch table's own column names.
            for (int i = 0; i < totalColumn; i++) {
                try {

                    // When a column holds SQL NULL, getString returns null, and JSONObject.put
                    // with a null value removes the key, so that column is left out of this row's
                    // object. A row (id=7, note=NULL) becomes {"id":"7"}.
                    rowObject.put(cursor.getColumnName(i),
                            cursor.getString(i));

                } catch (JSONException e) {

                    // A failed put only drops that one column; the rest of the row is still added
                    // to the result.
                    e.printStackTrace();
                }
            }
            resultSet.put(rowObject);

        }
        cursor.close();
        return resultSet;
    }

    /**
     * Inserts one row into locations from the fields of c and returns the new row ID, or -1 if
     * SQLite rejects the insert. SQLiteDatabase.insert reports that failure through the return
     * value instead of throwing.
     */
    public long StoreLocations(Locations c) {

        LogUtils.d("Databaselattitude", c.getLatitude());
        LogUtils.d("Databaselongitude", c.getLongitude());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // These keys are column names of locations. The getters below read the same names back, so
        // a rename must change both sides.
        values.put("latitude", c.getLatitude());
        values.put("longitude", c.getLongitude());
        values.put("battery", c.getBattery());
        values.put("datetime", c.getDatetime());
        values.put("location_accuracy", c.getLocation_accuracy());
        values.put("gps", c.getGps());

        // insert row
        long taskerID = db.insert("locations", null, values);
        LogUtils.d("Database", "Location Values added");
        db.close();
        return taskerID;
    }

    /**
     * Deletes every row of locations with no condition, so the locations getters return empty
     * lists afterwards.
     */
    public void deleteAllLocation() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from locations");
        LogUtils.d("Database", "Product Table Deleted");
    }

    /**
     * Returns latitude for every locations row. Together with getlongitude, getbattery,
     * getdatetime, getlocation_acc and get_gps it gives parallel lists for the stored rows,
     * aligned by index.
     */
    public ArrayList<String> getlatitude() {
        ArrayList<String> getlatitude_location = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        try {
            String selectQuery = "SELECT  * FROM locations";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        getlatitude_location.add(c.getString(c.getColumnIndex("latitude")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getlatitude_location;
    }

    public ArrayList<String> getlongitude() {
        ArrayList<String> getlongitude_location = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        try {
            String selectQuery = "SELECT  * FROM locations";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        getlongitude_location.add(c.getString(c.getColumnIndex("longitude")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getlongitude_location;
    }

    public ArrayList<String> getbattery() {
        ArrayList<String> getbattery_location = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        try {
            String selectQuery = "SELECT  * FROM locations";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        getbattery_location.add(c.getString(c.getColumnIndex("battery")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getbattery_location;
    }

    public ArrayList<String> getdatetime() {
        ArrayList<String> getdatetime_location = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        try {
            String selectQuery = "SELECT  * FROM locations";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        getdatetime_location.add(c.getString(c.getColumnIndex("datetime")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getdatetime_location;
    }

    public ArrayList<String> getlocation_acc() {
        ArrayList<String> getlocation_acc_location = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        try {
            String selectQuery = "SELECT  * FROM locations";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        getlocation_acc_location.add(c.getString(c.getColumnIndex("location_accuracy")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getlocation_acc_location;
    }

    //get gps flag for location
    public ArrayList<String> get_gps() {
        // The gps column as written by StoreLocations from c.getGps().
        ArrayList<String> getpunch_location = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        try {
            String selectQuery = "SELECT  * FROM locations";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        getpunch_location.add(c.getString(c.getColumnIndex("gps")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getpunch_location;
    }

    //dealer offline
    public void deleteAllDealerOffline() {
        // Clears dealer_offline entirely, so the dealer_offline getters return empty lists
        // afterwards.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from dealer_offline");
        LogUtils.d("Database", "Product Table Deleted");
    }

    public ArrayList<String> get_cusid_dealeroffline() {
        // customer_id for every dealer_offline row. The other dealer_offline getters return
        // latitude, longitude, datetime, location_accuracy, punch_status, district and taluk in
        // the same row order, so index i of each list refers to the same row.
        ArrayList<String> get_cusid_dealeroffline = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM dealer_offline";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        get_cusid_dealeroffline.add(c.getString(c.getColumnIndex("customer_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return get_cusid_dealeroffline;
    }

    public ArrayList<String> get_lat_dealeroffline() {
        // The list is named get_cusid_dealeroffline but holds the latitude column. The same name
        // is reused for each column in the getters below.
        ArrayList<String> get_cusid_dealeroffline = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM dealer_offline";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        get_cusid_dealeroffline.add(c.getString(c.getColumnIndex("latitude")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return get_cusid_dealeroffline;
    }

    public ArrayList<String> get_lon_dealeroffline() {
        ArrayList<String> get_cusid_dealeroffline = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM dealer_offline";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        get_cusid_dealeroffline.add(c.getString(c.getColumnIndex("longitude")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return get_cusid_dealeroffline;
    }

    public ArrayList<String> get_datetime_dealeroffline() {
        ArrayList<String> get_cusid_dealeroffline = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM dealer_offline";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        get_cusid_dealeroffline.add(c.getString(c.getColumnIndex("datetime")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return get_cusid_dealeroffline;
    }

    public ArrayList<String> get_loc_acc_dealeroffline() {
        ArrayList<String> get_cusid_dealeroffline = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM dealer_offline";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        get_cusid_dealeroffline.add(c.getString(c.getColumnIndex("location_accuracy")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return get_cusid_dealeroffline;
    }

    public ArrayList<String> get_punchstatus_dealeroffline() {
        ArrayList<String> get_cusid_dealeroffline = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM dealer_offline";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        get_cusid_dealeroffline.add(c.getString(c.getColumnIndex("punch_status")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return get_cusid_dealeroffline;
    }

    public ArrayList<String> get_dealerdistricts_dealeroffline() {
        ArrayList<String> get_cusid_dealeroffline = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM dealer_offline";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        get_cusid_dealeroffline.add(c.getString(c.getColumnIndex("district")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return get_cusid_dealeroffline;
    }

    public ArrayList<String> get_dealertaluks_dealeroffline() {
        ArrayList<String> get_cusid_dealeroffline = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM dealer_offline";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        get_cusid_dealeroffline.add(c.getString(c.getColumnIndex("taluk")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return get_cusid_dealeroffline;
    }

    // Complaint
    public ArrayList<String> getcomplaintids() {
        // id for every complaint row. getdealer_name returns dealer_name in the same row order, so
        // the two lists pair by index.
        ArrayList<String> getcomplaintids = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        try {
            String selectQuery = "SELECT  * FROM complaint";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        getcomplaintids.add(c.getString(c.getColumnIndex("id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getcomplaintids;
    }

    public ArrayList<String> getdealer_name() {
        ArrayList<String> getdealer_name = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        try {
            String selectQuery = "SELECT  * FROM complaint";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        getdealer_name.add(c.getString(c.getColumnIndex("dealer_name")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getdealer_name;
    }
}
