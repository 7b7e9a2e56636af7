/*
 * Opens and versions the SQLite database named by DATABASE_NAME through SQLiteOpenHelper. The
 * helper calls onCreate when the database is first created and onUpgrade when the stored version
 * is lower than DATABASE_VERSION. onCreate builds ten CREATE TABLE statements, logs each one under
 * the tag "syntax", and then executes them; onUpgrade adds only the landmark, route and area
 * tables.
 */
package dalnevio.salesfokuz.expense.common.databse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbOpenHelper extends SQLiteOpenHelper {

    // New DatabaseVersion We have to change New Database_Version, whenever we are changing Database Table
    private static final int DATABASE_VERSION = 2;
    /**
     * Changing this name makes the helper open a different database file, so data in the previous
     * one is no longer read.
     */
    private static final String DATABASE_NAME = "sbdigitaldatabase";

    public DbOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    //create all tables
    public void onCreate(SQLiteDatabase db) {

        // Every table uses an INTEGER PRIMARY KEY AUTOINCREMENT _id, so SQLite assigns increasing
        // row ids that are not reused after deletes; all other columns are TEXT.
        String complaint_history = " CREATE TABLE complaint_history_table ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , history_id TEXT  , complaint_id TEXT  , status TEXT  , comments TEXT  , complaint_date_time TEXT  , timestamp TEXT  , status_flag TEXT  )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + complaint_history + "]");

        String complaint_attachment = " CREATE TABLE complaint__attachment_table ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , complaint_id TEXT  , history_id TEXT  , history_flag TEXT  , timestamp TEXT  , file TEXT  , image TEXT  , complaint_path TEXT  )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + complaint_attachment + "]");

        String user_Offline_Punch = " CREATE TABLE user_offline_punch ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , complaint_id TEXT  , latitude TEXT  , longitude TEXT  , date_time TEXT  , location_accuracy TEXT  , punch_status TEXT  )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + user_Offline_Punch + "]");

        // flag defaults to 0 when an insert omits it; it is the only column in this schema with a
        // default.
        String complaint = " CREATE TABLE complaint_table ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , complaint_id TEXT  , complaint_code TEXT  , customer_code TEXT  , phone TEXT  , complaint_name TEXT  , description TEXT  , address TEXT  , status TEXT  , category TEXT  , category_id TEXT  , created_date TEXT  , landmark TEXT  , flag TEXT  DEFAULT 0 )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + complaint + "]");

        // categoty_id here, and plan_id in plan_category below, are UNIQUE, so a plain insert of a
        // second row with the same id fails.
        String complaint_category = " CREATE TABLE complaint_category ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , categoty_id TEXT  UNIQUE  , category_name TEXT  )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + complaint_category + "]");

        String sales_category = " CREATE TABLE sales_table ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , sales_id TEXT  , sale_id TEXT  , customer_name TEXT  , timestamp TEXT  , phone TEXT  , route TEXT  , district TEXT  , address TEXT  , area TEXT  , amount TEXT  , package TEXT  , update_status TEXT  , landmark TEXT  , date TEXT  , plan_id TEXT  , note TEXT  , flag TEXT  )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + sales_category + "]");

        String pland_category = " CREATE TABLE plan_category ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , plan_id TEXT  UNIQUE  , plan_name TEXT  )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + pland_category + "]");

        String landmark = " CREATE TABLE landmark ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , landmark_name TEXT  )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + landmark + "]");

        String route = " CREATE TABLE route ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , route_name TEXT  )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + route + "]");

        String area = " CREATE TABLE area ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , area_name TEXT  )  ; ";
        Log.d("syntax", "onCreate() called with: db = [" + area + "]");

        // The statements run in sequence inside the transaction SQLiteOpenHelper holds around
        // onCreate, so if any of them fails, none of the tables is kept.
        db.execSQL(complaint);
        db.execSQL(complaint_history);
        db.execSQL(complaint_attachment);
        db.execSQL(user_Offline_Punch);
        db.execSQL(complaint_category);
        db.execSQL(sales_category);
        db.execSQL(pland_category);
        db.execSQL(landmark);
        db.execSQL(route);
        db.execSQL(area);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // The old and new version numbers i and i1 are not read: every upgrade runs these same
        // three CREATE TABLE statements, identical to the ones in onCreate.
        db.execSQL(" CREATE TABLE landmark ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , landmark_name TEXT  )  ; ");
        db.execSQL(" CREATE TABLE route ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , route_name TEXT  )  ; ");
        db.execSQL(" CREATE TABLE area ( _id INTEGER  PRIMARY KEY  AUTOINCREMENT  , area_name TEXT  )  ; ");
    }
}
