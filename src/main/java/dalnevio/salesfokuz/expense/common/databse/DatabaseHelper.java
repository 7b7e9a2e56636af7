/*
 * Stores the app's offline data in one local SQLite database. The class names every table and
 * column, creates all tables the first time the file is opened, and on any version change drops
 * them all and creates them again, so any rows still stored are lost. Callers use many small
 * methods. Each one gets the helper's shared connection, runs one query or write against one
 * table, and returns a single value, a list of one column, a row count or a JSON array. Most
 * readers close the shared connection when they finish, and the next call opens it again. Several
 * name and id list pairs put a prompt and "0000" at index 0, so one position indexes both lists.
 */
package dalnevio.salesfokuz.expense.common.databse;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import java.util.ArrayList;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import java.text.DecimalFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import dalnevio.salesfokuz.expense.common.pojo.Locations;


/**
 * Every table has an integer primary key named id, which SQLite fills in on insert when it is left
 * out. All other columns are TEXT, so prices, totals, dates and coordinates are stored as strings.
 * Readers either return them as strings or read them with getFloat, which lets SQLite convert the
 * text to a number.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;


    // Database Name
    private static final String DATABASE_NAME = "factfokuz_database";

    // Table Names
    private static final String TABLE_ROUTE = "route";
    /**
     * route_dealer rows tie a dealer_id, its customer_name and its taluk to a route_id.
     * getdealer_id, getcus_id, getcus_name and gettaluks_name_from_routedealer filter this table
     * by route_id, and getdealer_name looks a row up by dealer_id.
     */
    private static final String TABLE_ROUTE_DEALER = "route_dealer";

    /**
     * getcategory_name and getcategory_id both return category rows sorted by cat_name, and
     * getproduct_catname looks one row up by its text _id.
     */
    private static final String TABLE_CATEGORY = "category";
    /**
     * sub_category stores a cat_name and a sub_cat_name in each row. The get_subcategory_* and
     * get_maincategory_id readers each return one of cat_name, _id or sub_cat_name from every row.
     */
    private static final String TABLE_SUB_CATEGORY = "sub_category";
    /**
     * product rows hold pro_cat_id, pro_price, length and unit as text. gettotalprice_product
     * multiplies pro_price by length, and the other product lookups match either the text _id or
     * pro_cat_id.
     */
    private static final String TABLE_PRODUCTS = "product";
    /**
     * In this file, punch rows are read back only by convertCursorToJSON, which copies every
     * column of every row into a JSON array.
     */
    private static final String TABLE_PUNCH_OFFLINE = "punch";

    /**
     * add_order lines hold a local id, a timestamp shared by the lines of one order, and location,
     * rate and value text. Each getorder_* reader returns one column from every row in table
     * order.
     */
    private static final String TABLE_ADD_ORDER = "add_order";
 /**
  * Most methods match add_order_new on its text _id, but deleteorderlist, update_quatity_rates and
  * get_order_value match the local integer id. The key a caller passes must suit the method it
  * calls.
  */
 private static final String TABLE_ADD_ORDER_NEW = "add_order_new";
    /**
     * add_order_list is keyed by timestamp. Its total, dealer name, dealer id and datetime are all
     * read or updated by matching on the timestamp.
     */
    private static final String TABLE_ADD_ORDER_LIST = "add_order_list";

    /**
     * add_collection rows are updated, deleted and read one at a time through the local id column.
     * The *_collection readers read them in bulk, one column at a time.
     */
    private static final String TABLE_ADD_COLLECTION = "add_collection";
    /**
     * update_total_coll and get_collection_totalval match collection_list_offline on timestamp,
     * while deletecollectionlistdata and update_collectionlist match on the local id.
     */
    private static final String TABLE_ADD_COLLECTION_LIST = "collection_list_offline";

    /**
     * StoreLocations writes locations rows. getlatitude, getlongitude, getbattery, getdatetime,
     * getlocation_acc and get_gps each read them back one column at a time.
     */
    private static final String TABLE_LOCATIONS = "locations";

    /**
     * mrn_goods lines are keyed by the local id for single-line edits and by timestamp for all
     * lines of one entry. The timestamp getters further down return the value from the last
     * matching line read.
     */
    private static final String TABLE_ADD_MRN_GOODS = "mrn_goods";
    /**
     * Every method in this file that touches mrn_lists matches or reads it by the timestamp
     * column.
     */
    private static final String TABLE_ADD_MRN_LIST_GOODS = "mrn_lists";
    /**
     * shop_list rows have a download_status. deleteShop_Table(String) removes only the rows marked
     * offline, while deleteShop_Table() removes all of them.
     */
    private static final String TABLE_SHOP_LIST = "shop_list";
    /**
     * mrn_filepath stores one file path per text _id. get_mrn_file, deletefilerow and
     * get_mrn_timestamps all use that _id, which callers pass under the name timestamp.
     */
    private static final String TABLE_MRN_FILEPATH = "mrn_filepath";
    private static final String TABLE_PRODUCTS_EDIT = "product_edit";
    /**
     * complaint rows are deleted by timestamp. They are read back as parallel lists of id,
     * dealer_name, complaint, timestamp and file_path.
     */
    private static final String TABLE_COMPLAINT = "complaint";
    /**
     * customer is the widest table. Each of its readers returns one column from every row in table
     * order, so lists taken from different readers line up by index.
     */
    private static final String TABLE_CUSTOMER = "customer";
    /**
     * getdistricts(String) and getdistricts_id(String) filter districts on the text state_num
     * column. The no-argument versions return every row.
     */
    private static final String TABLE_DISTRICTS = "districts";
    /**
     * dealer_offline rows store punch_status as text. getDealerOfflineUniqueId looks only at rows
     * whose status is exactly punchin.
     */
    private static final String TABLE_DEALER_OFFLINE = "dealer_offline";
    /**
     * all_taluks holds taluk names with their district text. It is also where getalldistrict gets
     * its district names, not the districts table.
     */
    private static final String TABLE_ALL_TALUKS = "all_taluks";
    /**
     * getshop_ids reads add_shop rows. deleteshop removes one row by _id and deleteAllShop removes
     * them all.
     */
    private static final String TABLE_ADD_SHOP = "add_shop";

    /**
     * bank, exp_category and scheme each keep a text _id next to their values. bank and
     * exp_category are read back as a name list paired with an id list.
     */
    private static final String TABLE_BANKS = "bank";
    private static final String TABLE_EXP_CAT = "exp_category";
    private static final String TABLE_SCHEME = "scheme";

    // Common column names
    private static final String KEY_ID = "id";
    /**
     * _id is a text column separate from the integer id. Lookups by a caller-supplied key mostly
     * use _id, while edits and deletes of local rows often use id, so the two must not be mixed up
     * when writing a query.
     */
    private static final String KEY_WEB_ID = "_id";
    private static final String KEY_NAME = "name";

    // ROUTE Table - Column names
    private static final String KEY_DAY = "day";

    // ROUTE DEALER Table - Column names
    private static final String KEY_DEALER_ID = "dealer_id";
    /**
     * Taluk is stored by name in route_dealer, dealer_offline and customer, so a match on it is an
     * exact, case-sensitive text comparison.
     */
    private static final String KEY_TALUK = "taluk";
    private static final String KEY_CUS_NAME = "customer_name";

    /**
     * cat_name is shared by category, sub_category and mrn_goods. In mrn_goods it is the column
     * update_quatity_rates_mrn writes and getmrn_cat_ids returns.
     */
    private static final String KEY_CAT_NAME = "cat_name";

    private static final String KEY_PRO_CAT_ID = "pro_cat_id";

    /**
     * punch_status appears in punch and dealer_offline. The only value this file tests for is the
     * literal punchin.
     */
    private static final String KEY_PUNCH_STATUS = "punch_status";
    private static final String KEY_GPS = "gps";
    private static final String KEY_LOC_ACC = "location_accuracy";
    private static final String KEY_LAT = "latitude";
    private static final String KEY_LON = "longitude";

    private static final String KEY_DISTRICT = "district";
    private static final String KEY_HASH = "hash";
    private static final String KEY_ORG_ID = "org_id";
    private static final String KEY_DEVICE_ID = "device_id";
    /**
     * datetime and timestamp are both text. timestamp is the grouping key for orders, collections,
     * MRN lines and complaints, while datetime is only read back or used for ordering, as in
     * getDealerOfflineUniqueId.
     */
    private static final String KEY_DATETIME = "datetime";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_CUS_ID = "customer_id";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_DELIVERY_SITE = "delivery_site";
    /**
     * status is a shop_list column that getShopStatus returns as stored text.
     */
    private static final String KEY_STATUS = "status";

    private static final String KEY_VALUE = "value";

    private static final String KEY_RATE = "rate";
    private static final String KEY_QUANTITY = "quantity";
    // Add order list column names
    private static final String KEY_DEALER_NAME = "dealer_name";
    /**
     * Many tables reuse the total column. Updates write it from a caller's string unchanged, and
     * readers either keep it as text or convert it with getFloat.
     */
    private static final String KEY_TOTAL_SUM = "total";

    /**
     * The transaction type column is named type. update_collection and update_collectionlist write
     * it under that name.
     */
    private static final String KEY_TRANSC_TYPE = "type";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_COMMENT = "comment";
    private static final String KEY_RECEIPT = "receipt";
    private static final String KEY_COLLECTION = "collection_by";

    //Battery level column names
    private static final String KEY_BATTERY = "battery";

    private static final String KEY_INVOICE_NUMBER = "invoice_number";
    private static final String KEY_INVOICE_DATE = "invoice_date";
    private static final String KEY_CASH_DISCOUNT = "cash_discount";
    private static final String KEY_BANKERS_NAME = "bankers_name";
    private static final String KEY_CHEQUE_DATE = "cheque_date";
    private static final String KEY_CHEQUE_NO = "cheque_no";
    private static final String KEY_UTR_NO = "utr_no";

    /**
     * KEY_UOM and KEY_UNIT both name the column unit. add_order is created with KEY_UOM, while
     * product and add_order_new use KEY_UNIT, so getunit_products and getorder_units read a column
     * of the same name from different tables.
     */
    private static final String KEY_UOM = "unit";
    private static final String KEY_ORDER = "order_by";
    private static final String KEY_PRO_ID = "product_id";
    private static final String KEY_PRO_NAME = "product_name";

    private static final String KEY_ROUTE_ID = "route_id";
    /**
     * dealer_id2, taluk_id2 and day2 sit beside dealer_id, taluk_id and day in mrn_goods.
     * getdealerid_2 and the *_transfer readers read them back.
     */
    private static final String KEY_DEALER_ID2 = "dealer_id2";
    private static final String KEY_TALUK_ID = "taluk_id";
    private static final String KEY_TALUK_ID2 = "taluk_id2";
    private static final String KEY_DAY_TRANSFER = "day2";
    private static final String KEY_PRO_CODE = "pro_code";
    /**
     * mrn_type is stored in both mrn_goods and mrn_lists. getmrn_types reads it from mrn_goods.
     */
    private static final String KEY_MRN_TYPE = "mrn_type";

    private static final String KEY_FILE_PATH = "file_path";
    private static final String KEY_COMPLAINT = "complaint";

    /**
     * The districts column is named state_num, and it is what the getdistricts queries filter on.
     */
    private static final String KEY_STATE_CODE = "state_num";

    private static final String KEY_PARENT_CUSTOMER = "parent_customer";


    private static final String KEY_NOC = "noc";
    private static final String KEY_BPC_NEARBY = "bpc_nearby";
    private static final String KEY_CREDIT_PERIOD = "credit_period";


    private static final String KEY_MERCHANDISE = "merchandise";
    /**
     * The GST column name is upper case, and getgst passes the same spelling to getColumnIndex.
     */
    private static final String KEY_GST = "GST";
    private static final String KEY_BUILDING_NO = "building_no";
    private static final String KEY_STREET_NO = "street_no";
    private static final String KEY_PLACE = "place";
    private static final String KEY_STATE = "state";
    private static final String KEY_CITY = "city";
    private static final String KEY_LANDMARK = "landmark";
    private static final String KEY_PINCODE = "pincode";
    private static final String KEY_HIGHWAY = "highway";
    private static final String KEY_MAINROAD = "mainroad";
    private static final String KEY_SUBROAD = "subroad";
    private static final String KEY_CROSSROAD = "crossroad";
    private static final String KEY_POCKETROAD = "pocketroad";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_VISIT_DAY = "visit_day";
    private static final String KEY_DELIVERY_TIME = "delivery_time";
    private static final String KEY_REFERENCE = "reference";
    private static final String KEY_PAYMENT_MODE = "payment_mode";
    private static final String KEY_CREDIT_WORTHNESS = "credit_worthness";
    private static final String KEY_MONTHLY_PURCHASE = "monthly_purchase";
    /**
     * The email column is named mail, and getcustomer_email reads it by that name.
     */
    private static final String KEY_EMAIL = "mail";
    private static final String KEY_CONTACT_PERSON = "contact_person";
    private static final String KEY_CONTACT_NUMBER = "contact_number";
    private static final String KEY_LANDLINE_NUMBER = "landline_number";
    private static final String KEY_BEFORE_NEWSHOP = "before_newshop";
    private static final String KEY_AFTER_NEWSHOP = "after_newshop";
    private static final String KEY_DISTANCE = "distance";
    private static final String KEY_POPULARITY = "popularity";
    private static final String KEY_CONSTRUCTION_TYPE = "construction_type";
    private static final String KEY_PROBLEM = "problem";
    private static final String KEY_OWNERNAME = "ownername";

    private static final String KEY_PRO_PRICE = "pro_price";
    private static final String KEY_BATCH_NUMBER = "batch_number";

    private static final String KEY_SMS_NUMBER = "sms_number";

    /**
     * download_status is the shop_list column that deleteShop_Table(String) compares with the
     * literal offline.
     */
    private static final String KEY_DOWNLOAD_STATUS = "download_status";

    private static final String KEY_PRO_SUB_CAT_ID = "pro_sub_cat_id";
    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_SCHEME = "scheme";
    private static final String KEY_SHOP_ID = "shop_id";
    private static final String KEY_SIZE = "size";
    private static final String KEY_UNIT = "unit";
    private static final String KEY_END_DATE = "end_date";

    private static final String KEY_SUB_CAT_NAME = "sub_cat_name";

    /**
     * length is the product column that gettotalprice_product multiplies by pro_price. Because it
     * is text, both values must parse as floats for that method to return a number.
     */
    private static final String KEY_LENGTH = "length";

    // Table Create Statements
    // ROUTE table create statement
    private static final String CREATE_ROUTE_TABLE = "CREATE TABLE "
            + TABLE_ROUTE + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_DAY + " TEXT," + KEY_NAME + " TEXT)";

    // Category table create statement
    private static final String CREATE_CATEGORY_TABLE = "CREATE TABLE "
            + TABLE_CATEGORY + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_CAT_NAME + " TEXT)";

    // Sub Category table create statement
    private static final String CREATE_SUB_CATEGORY_TABLE = "CREATE TABLE "
            + TABLE_SUB_CATEGORY + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_CAT_NAME + " TEXT," + KEY_SUB_CAT_NAME + " TEXT)";

    // Product table create statement
    private static final String CREATE_PRODUCT_TABLE = "CREATE TABLE "
            + TABLE_PRODUCTS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT," + KEY_PRO_CAT_ID + " TEXT," + KEY_PRO_PRICE + " TEXT," + KEY_LENGTH + " TEXT,"
            + KEY_UNIT + " TEXT)";

    // ROUTE DEALER table create statement
    private static final String CREATE_ROUTE_DEALER_TABLE = "CREATE TABLE "
            + TABLE_ROUTE_DEALER + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_ROUTE_ID + " TEXT," + KEY_DEALER_ID + " TEXT," + KEY_TALUK + " TEXT," + KEY_CUS_NAME + " TEXT)";

    //Punch offline table create statement
    private static final String CREATE_PUNCH_TABLE = "CREATE TABLE "
            + TABLE_PUNCH_OFFLINE + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_ORG_ID + " TEXT,"
            + KEY_HASH + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_DEVICE_ID + " TEXT," + KEY_CUS_ID + " TEXT,"
            + KEY_DATETIME + " TEXT," + KEY_LAT + " TEXT," + KEY_LON + " TEXT," + KEY_LOC_ACC + " TEXT," + KEY_PUNCH_STATUS + " TEXT)";

    //Dealer offline table create statement
    private static final String CREATE_DEALER_OFFLINE_TABLE = "CREATE TABLE "
            + TABLE_DEALER_OFFLINE + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_LAT + " TEXT," + KEY_LON + " TEXT," + KEY_CUS_ID + " TEXT," + KEY_DATETIME + " TEXT," + KEY_LOC_ACC + " TEXT," + KEY_PUNCH_STATUS + " TEXT," + KEY_TALUK + " TEXT," + KEY_DISTRICT + " TEXT)";

    //Order offline table create statement
    private static final String CREATE_ADD_ORDER_TABLE = "CREATE TABLE "
            + TABLE_ADD_ORDER + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT," + KEY_NAME + " TEXT," + KEY_QUANTITY + " TEXT,"
            + KEY_RATE + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_VALUE + " TEXT," + KEY_DELIVERY_SITE + " TEXT," + KEY_ADDRESS + " TEXT," + KEY_TOTAL_SUM + " TEXT," + KEY_CUS_ID + " TEXT," + KEY_ROUTE_ID + " TEXT," + KEY_ORDER + " TEXT,"
            + KEY_LAT + " TEXT," + KEY_LON + " TEXT," + KEY_UOM + " TEXT)";

    //Order offline table create statement
    private static final String CREATE_ADD_ORDER_TABLE_NEW = "CREATE TABLE "
            + TABLE_ADD_ORDER_NEW + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT," + KEY_SHOP_ID + " TEXT," + KEY_SIZE + " TEXT,"
            + KEY_RATE + " TEXT," + KEY_UNIT + " TEXT," + KEY_TOTAL_SUM + " TEXT," + KEY_PRO_ID + " TEXT," + KEY_ORDER + " TEXT," + KEY_DATETIME + " TEXT," + KEY_PRO_CAT_ID + " TEXT,"
            + KEY_PRO_SUB_CAT_ID + " TEXT," + KEY_VALUE + " TEXT," + KEY_SCHEME + " TEXT)";

    //Order list offline table create statement
    private static final String CREATE_ADD_ORDER_LIST = "CREATE TABLE "
            + TABLE_ADD_ORDER_LIST + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_DEALER_ID + " TEXT,"
            + KEY_DEALER_NAME + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_TOTAL_SUM + " TEXT," + KEY_DATETIME + " TEXT)";

    //Collection offline table create statement
    private static final String CREATE_ADD_COLLECYION_TABLE = "CREATE TABLE "
            + TABLE_ADD_COLLECTION + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CUS_ID + " TEXT," + KEY_ROUTE_ID + " TEXT,"
            + KEY_TRANSC_TYPE + " TEXT," + KEY_AMOUNT + " TEXT," + KEY_COMMENT + " TEXT," + KEY_INVOICE_NUMBER + " TEXT,"
            + KEY_INVOICE_DATE + " TEXT," + KEY_CASH_DISCOUNT + " TEXT," + KEY_BANKERS_NAME + " TEXT," + KEY_CHEQUE_DATE + " TEXT,"
            + KEY_CHEQUE_NO + " TEXT," + KEY_UTR_NO + " TEXT," + KEY_DATETIME + " TEXT," + KEY_RECEIPT + " TEXT,"
            + KEY_COLLECTION + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_LAT + " TEXT," + KEY_LON + " TEXT,"
            + KEY_TOTAL_SUM + " TEXT)";

    /**
     * Summary rows for collections, keyed by timestamp. Each row holds the dealer, total, type and
     * invoice number of one entry, plus a local id used by deletecollectionlistdata and
     * update_collectionlist.
     */
    private static final String CREATE_ADD_COLLECTION_LIST = "CREATE TABLE "
            + TABLE_ADD_COLLECTION_LIST + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_DEALER_ID + " TEXT,"
            + KEY_DEALER_NAME + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_TOTAL_SUM + " TEXT," + KEY_TRANSC_TYPE + " TEXT," + KEY_DATETIME + " TEXT,"
            + KEY_INVOICE_NUMBER + " TEXT)";

    /**
     * One row per MRN line. update_mrn_details writes batch_number, invoice_number, invoice_date
     * and comment to every line of a timestamp. route_id, dealer_id2 and total are read back from
     * the last line of a timestamp.
     */
    private static final String CREATE_ADD_MRN_GOODS_TABLE = "CREATE TABLE "
            + TABLE_ADD_MRN_GOODS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_MRN_TYPE + " TEXT," + KEY_DAY + " TEXT," + KEY_QUANTITY + " TEXT,"
            + KEY_PRO_CODE + " TEXT," + KEY_CAT_NAME + " TEXT," + KEY_ROUTE_ID + " TEXT," + KEY_CUS_ID + " TEXT,"
            + KEY_RATE + " TEXT," + KEY_COMMENT + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_TOTAL_SUM + " TEXT,"
            + KEY_TALUK_ID + " TEXT," + KEY_DEALER_ID2 + " TEXT," + KEY_TALUK_ID2 + " TEXT,"
            + KEY_DAY_TRANSFER + " TEXT,"
            + KEY_VALUE + " TEXT,"
            + KEY_INVOICE_NUMBER + " TEXT,"
            + KEY_INVOICE_DATE + " TEXT,"
            + KEY_BATCH_NUMBER + " TEXT,"
            + KEY_DATETIME + " TEXT)";

    //Locations battery table create statement
    private static final String CREATE_LOCATIONS_TABLE = "CREATE TABLE "
            + TABLE_LOCATIONS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_LAT + " TEXT,"
            + KEY_LON + " TEXT," + KEY_BATTERY + " TEXT," + KEY_DATETIME + " TEXT," + KEY_LOC_ACC + " TEXT," + KEY_GPS + " TEXT)";


    //MRN Filepath table create statement
    private static final String CREATE_FILEPATH_TABLE = "CREATE TABLE "
            + TABLE_MRN_FILEPATH + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_FILE_PATH + " TEXT)";

    //Products Edit table create statement
    private static final String CREATE_PRODUCTS_EDIT_TABLE = "CREATE TABLE "
            + TABLE_PRODUCTS_EDIT + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PRO_ID + " TEXT,"
            + KEY_PRO_NAME + " TEXT)";

    //MRN list table create statement
    private static final String CREATE_MRN_LIST_TABLE = "CREATE TABLE "
            + TABLE_ADD_MRN_LIST_GOODS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_DEALER_NAME + " TEXT,"
            + KEY_TOTAL_SUM + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_DATETIME + " TEXT," + KEY_MRN_TYPE + " TEXT)";

    //Shop table create statement
    private static final String CREATE_SHOP_LIST = "CREATE TABLE "
            + TABLE_SHOP_LIST + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT," + KEY_DISTRICT + " TEXT," + KEY_STATUS + " TEXT," + KEY_ADDRESS + " TEXT," + KEY_DOWNLOAD_STATUS + " TEXT)";

    //Complaint offline table create statement
    private static final String CREATE_COMPLAINT_TABLE = "CREATE TABLE "
            + TABLE_COMPLAINT + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_DEALER_NAME + " TEXT,"
            + KEY_COMPLAINT + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_FILE_PATH + " TEXT)";

    //Customer table create statement
    private static final String CREATE_CUSTOMER_TABLE = "CREATE TABLE "
            + TABLE_CUSTOMER + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT,"
            + KEY_BUILDING_NO + " TEXT," + KEY_STREET_NO + " TEXT," + KEY_PLACE + " TEXT,"
            + KEY_STATE + " TEXT," + KEY_DISTRICT + " TEXT," + KEY_TALUK + " TEXT,"
            + KEY_CITY + " TEXT," + KEY_LANDMARK + " TEXT," + KEY_PINCODE + " TEXT,"
            + KEY_HIGHWAY + " TEXT," + KEY_MAINROAD + " TEXT," + KEY_SUBROAD + " TEXT,"
            + KEY_CROSSROAD + " TEXT," + KEY_POCKETROAD + " TEXT,"
            + KEY_OWNERNAME + " TEXT," + KEY_ADDRESS + " TEXT," + KEY_CONTACT_PERSON
            + " TEXT," + KEY_CONTACT_NUMBER + " TEXT," + KEY_EMAIL + " TEXT,"
            + KEY_SMS_NUMBER + "  TEXT," + KEY_GST + " TEXT," + KEY_CATEGORY + " TEXT,"
            + KEY_VISIT_DAY + " TEXT," + KEY_DELIVERY_TIME + " TEXT,"
            + KEY_DELIVERY_SITE + " TEXT," + KEY_REFERENCE + " TEXT,"
            + KEY_CREDIT_PERIOD + " TEXT," + KEY_PAYMENT_MODE + " TEXT,"
            + KEY_BANKERS_NAME + " TEXT," + KEY_CREDIT_WORTHNESS + " TEXT," + KEY_MONTHLY_PURCHASE + " TEXT,"
            + KEY_NOC + " TEXT," + KEY_BPC_NEARBY + " TEXT," + KEY_BEFORE_NEWSHOP + " TEXT," + KEY_AFTER_NEWSHOP + " TEXT,"
            + KEY_DISTANCE + " TEXT," + KEY_POPULARITY + " TEXT," + KEY_CONSTRUCTION_TYPE + " TEXT,"
            + KEY_PROBLEM + " TEXT," + KEY_MERCHANDISE + " TEXT,"
            + KEY_TIMESTAMP + " TEXT)";

    //Districts create statement
    private static final String CREATE_DISTRICTS_TABLE = "CREATE TABLE "
            + TABLE_DISTRICTS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT," + KEY_STATE_CODE + " TEXT)";

    //Taluks allTaluks table create statement
    private static final String CREATE_TALUKALL_TABLE = "CREATE TABLE "
            + TABLE_ALL_TALUKS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT," + KEY_DISTRICT + " TEXT)";

    //Add shop table create statement
    private static final String CREATE_ADD_SHOP = "CREATE TABLE "
            + TABLE_ADD_SHOP + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT," + KEY_CONTACT_PERSON + " TEXT," + KEY_CONTACT_NUMBER + " TEXT,"
            + KEY_LANDLINE_NUMBER + " TEXT," + KEY_ADDRESS + " TEXT," + KEY_DISTRICT + " TEXT," + KEY_DATETIME + " TEXT," + KEY_GST + " TEXT)";

    //Bank table create statement
    private static final String CREATE_BANK_TABLE = "CREATE TABLE "
            + TABLE_BANKS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT," + KEY_NAME + " TEXT)";

    //Expense Category table create statement
    private static final String CREATE_EXP_CAT_TABLE = "CREATE TABLE "
            + TABLE_EXP_CAT + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT," + KEY_NAME + " TEXT)";

    //Scheme table create statement
    private static final String CREATE_SCHEME_TABLE = "CREATE TABLE "
            + TABLE_SCHEME + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WEB_ID + " TEXT," + KEY_SCHEME + " TEXT," + KEY_START_DATE + " TEXT," + KEY_END_DATE + " TEXT)";

    /**
     * Passing a null factory gives the default cursors. The file is not opened or created here but
     * on the first getWritableDatabase or getReadableDatabase call.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet. A CREATE
     * statement added here reaches installed copies only if DATABASE_VERSION is raised, and
     * raising it runs onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creating all tables
        db.execSQL(CREATE_ROUTE_TABLE);
        db.execSQL(CREATE_ROUTE_DEALER_TABLE);
        db.execSQL(CREATE_CATEGORY_TABLE);
        db.execSQL(CREATE_SUB_CATEGORY_TABLE);
        db.execSQL(CREATE_PRODUCT_TABLE);
        db.execSQL(CREATE_PUNCH_TABLE);
        db.execSQL(CREATE_ADD_ORDER_TABLE);
        db.execSQL(CREATE_ADD_ORDER_TABLE_NEW);
        db.execSQL(CREATE_ADD_COLLECYION_TABLE);
        db.execSQL(CREATE_LOCATIONS_TABLE);
        db.execSQL(CREATE_DEALER_OFFLINE_TABLE);
        db.execSQL(CREATE_ADD_MRN_GOODS_TABLE);
        db.execSQL(CREATE_FILEPATH_TABLE);
        db.execSQL(CREATE_PRODUCTS_EDIT_TABLE);
        db.execSQL(CREATE_COMPLAINT_TABLE);
        db.execSQL(CREATE_CUSTOMER_TABLE);
        db.execSQL(CREATE_DISTRICTS_TABLE);
        db.execSQL(CREATE_TALUKALL_TABLE);
        db.execSQL(CREATE_ADD_ORDER_LIST);
        db.execSQL(CREATE_ADD_COLLECTION_LIST);
        db.execSQL(CREATE_BANK_TABLE);
        db.execSQL(CREATE_MRN_LIST_TABLE);
        db.execSQL(CREATE_SHOP_LIST);
        db.execSQL(CREATE_ADD_SHOP);
        db.execSQL(CREATE_EXP_CAT_TABLE);
        db.execSQL(CREATE_SCHEME_TABLE);
    }


    /**
     * There is no migration. Any version change drops every table, losing all offline rows not yet
     * sent, and then rebuilds the empty schema. IF EXISTS keeps a drop from failing on a table
     * that an older schema did not have.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS route");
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

        // The drops must run first: the CREATE statements have no IF NOT EXISTS clause and would
        // fail on a table that still exists.
        onCreate(db);
    }

    /**
     * Overwrites total on every collection_list_offline row whose timestamp matches and returns
     * the number of rows changed, 0 when none match. String.valueOf turns a null timestamp into
     * the text null instead of throwing, and that text is what gets matched.
     */
    public long update_total_coll(String total, String timestamp) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("total", total);
        long col = database.update("collection_list_offline", cv, "timestamp =?", new String[]{String.valueOf(timestamp)});
        return col;
    }

    /**
     * Returns the total of the collection_list_offline row for this timestamp as a float. When
     * several rows match, the last one read wins. With no match the result stays 0, and a NULL or
     * non-numeric total also reads as 0 through SQLite's text-to-number conversion.
     */
    public float get_collection_totalval(String timestamp) {
        float total_val = 0;
        String selectQuery = "SELECT  * FROM collection_list_offline WHERE timestamp =?";

        // A writable handle is used even for a read; the helper returns the same shared connection
        // either way.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        total_val = cursor.getFloat(cursor.getColumnIndex("total"));
                    } while (cursor.moveToNext());
                }
                // Closing the database closes the helper's shared connection, and the next
                // getWritableDatabase call opens it again. This happens only when the cursor is
                // non-null and no SQLException was thrown.
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            // An SQLException is printed and not rethrown, so the caller gets the default 0 and
            // cannot tell a failed query from a missing row.
            e.printStackTrace();
        }
        return total_val;
    }

    /**
     * Collects the timestamp of every collection_list_offline row in table order, duplicates
     * included. An empty table gives an empty list.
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
        // Empties add_order_list, the per-order summary table. add_order and add_order_new keep
        // their rows.
        SQLiteDatabase database = this.getWritableDatabase();
        String deleteQuery = "delete from add_order_list";
        database.execSQL(deleteQuery);
        LogUtils.d("Database", "Customer Table Deleted");
    }

    /**
     * Rewrites total on every add_order_list row with this timestamp and returns the number of
     * rows changed.
     */
    public long update_total_order(String total, String timestamp) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("total", total);
        long ord = database.update("add_order_list", cv, "timestamp =?", new String[]{String.valueOf(timestamp)});
        return ord;
    }
    /**
     * Sets total on the add_order_new row whose text _id equals the id argument; the integer id
     * column is not used here. Returns 0 when no row has that _id.
     */
    public long update_total_addorder(String total, String id) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv_order = new ContentValues();
        cv_order.put("total", total);
        long ord = database.update("add_order_new", cv_order, "_id =?", new String[]{String.valueOf(id)});
        return ord;
    }

    /**
     * Returns true when at least one add_order_list row with the timestamp was removed, and false
     * when none matched.
     */
    public boolean deleteorderlistII_timestamp(String timestamp) {
        String DATABASE_TABLE = "add_order_list";
        SQLiteDatabase database = this.getWritableDatabase();
        return database.delete(DATABASE_TABLE, "timestamp=?", new String[]{String.valueOf(timestamp)}) > 0;
    }

    /**
     * Removes add_shop rows whose text _id matches. The result is true only when something was
     * deleted.
     */
    public boolean deleteshop(String id) {
        String DATABASE_TABLE = "add_shop";
        SQLiteDatabase database = this.getWritableDatabase();
        int rowcount = database.delete(DATABASE_TABLE, "_id=?", new String[]{String.valueOf(id)});
        return rowcount > 0;
    }

    /**
     * With no add_order_list row for the timestamp the result is the empty string. Otherwise it is
     * the stored total text of the last matching row.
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
     * Lists the text _id of each add_order_new row in table order. These are the keys that
     * update_total_addorder, get_scheme and get_order_total match on.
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

        // Deletes every row in districts but keeps the table and its columns.
        SQLiteDatabase database = this.getWritableDatabase();
        String deleteQuery = "delete from districts";
        database.execSQL(deleteQuery);
        LogUtils.d("Database", "District Table Deleted");
    }

    /**
     * Districts
     **/
    public ArrayList<String> getdistricts(String state_num) {
        // Because the prompt is added at index 0, the returned list holds at least that entry and
        // the first real district sits at index 1.
        ArrayList<String> districtList = new ArrayList<>();
        // The prompt is added before the query runs, so an empty table or a caught SQLException
        // still returns this single entry.
        districtList.add(0, "Select a District *");

        // state_num is text, so the argument must match the stored spelling exactly: "7" does not
        // match "07".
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

    /**
     * Runs the same filtered query as getdistricts(String) but returns _id values. "0000" takes
     * index 0, so a position chosen in the name list indexes this list too.
     */
    public ArrayList<String> getdistricts_id(String state_num) {
        ArrayList<String> districtid_List = new ArrayList<>();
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
     * Unfiltered version of getdistricts: every district from every state, with the same prompt
     * first.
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

    /**
     * Unfiltered id list that pairs with getdistricts(). Index 0 holds "0000" in place of a real
     * id.
     */
    public ArrayList<String> getdistricts_id() {
        ArrayList<String> districtid_List = new ArrayList<>();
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
     * Builds the district list from all_taluks, not from districts. DISTINCT collapses repeated
     * district names, ORDER BY sorts them, and a prompt without an asterisk goes first.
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
     * Taluk names for one district, sorted by name. Because of the sort, this list does not line
     * up by position with gettalukbyid, which is unsorted.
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
     * Same filter as getalltaluk but unsorted and with a different prompt. This is the name list
     * whose order matches gettalukbyid.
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

    /**
     * The argument is a district, and the result is the _id of each taluk in it with "0000" at
     * index 0. The rows come in the same unsorted order as gettaluk.
     */
    public ArrayList<String> gettalukbyid(String district) {
        ArrayList<String> talukList = new ArrayList<>();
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
        // Deletes every customer row. The customer readers below then return empty lists.
        SQLiteDatabase database = this.getWritableDatabase();
        String deleteQuery = "delete from customer";
        database.execSQL(deleteQuery);
        LogUtils.d("Database", "Customer Table Deleted");
    }

    /**
     * Returns name from every customer row in table order. Every customer reader below runs the
     * same unfiltered query and adds one value per row, so lists from different readers line up by
     * index, and a NULL column adds a null entry.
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

    /**
     * building_no of each customer row, in the same row order as getcustomer_name.
     */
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

    /**
     * street_no of each customer row. An empty table gives an empty list, since no prompt is
     * added.
     */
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

    /**
     * place of each customer row, index-aligned with the other customer readers.
     */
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

    /**
     * state of each customer row as stored text, one entry per row.
     */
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

    /**
     * district text of each customer row. Unlike getdistricts, no prompt entry is added, so index
     * 0 is the first customer.
     */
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

    /**
     * taluk text of each customer row, in table order.
     */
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

    /**
     * city of each customer row. After an SQLException the list gathered so far is returned.
     */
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

    /**
     * landmark of each customer row, in table order.
     */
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

    /**
     * Reads pincode as text, so leading zeros are kept exactly as stored.
     */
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

    /**
     * highway of each customer row, in table order.
     */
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

    /**
     * mainroad of each customer row, in the same order as the other customer readers.
     */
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

// Methods that read one column at a time from the customer table and return the values
// as a list of strings.

	public ArrayList<String> getcustomer_subroad() 
	{
		// subroad of each customer row. The shared connection is closed only when the cursor is
		// non-null.
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("subroad")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * crossroad of each customer row, in table order.
	 */
	public ArrayList<String> getcustomer_crossroad() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("crossroad")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * pocketroad of each customer row, in table order.
	 */
	public ArrayList<String> getcustomer_pocketroad() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("pocketroad")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * ownername of each customer row, one entry per row including NULLs.
	 */
	public ArrayList<String> getcustomer_ownername() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("ownername")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Reads the address column of every customer row.
	 */
	public ArrayList<String> getcustomer_residentialinfo() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("address")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * contact_person of each customer row.
	 */
	public ArrayList<String> getcustomer_contactperson() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("contact_person")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * contact_number is text, so a leading plus sign or zeros come back unchanged.
	 */
	public ArrayList<String> getcustomer_contactnumber() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("contact_number")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * Reads the column named mail, one entry per customer row.
	 */
	public ArrayList<String> getcustomer_email() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("mail")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * sms_number of each customer row, as stored text.
	 */
	public ArrayList<String> getcustomer_smsnumber() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("sms_number")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * GST of each customer row; the column name is matched in upper case.
	 */
	public ArrayList<String> getgst() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("GST")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Reads the category column of the customer table, not the category table. getcategory_name
	 * reads the category table.
	 */
	public ArrayList<String> get_category() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("category")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * visit_day of each customer row.
	 */
	public ArrayList<String> getcustomer_visitday() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("visit_day")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * delivery_time of each customer row.
	 */
	public ArrayList<String> getcustomer_delivertime() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("delivery_time")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * delivery_site of each customer row. add_order has a column of the same name that
	 * getorder_deliverysites reads.
	 */
	public ArrayList<String> getcustomer_deliversite() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("delivery_site")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * reference of each customer row.
	 */
	public ArrayList<String> getcustomer_reference() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("reference")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * credit_period of each customer row, as text.
	 */
	public ArrayList<String> getcustomer_creditperiod() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("credit_period")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * payment_mode of each customer row.
	 */
	public ArrayList<String> getcustomer_paymentmode() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("payment_mode")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * bankers_name of each customer row. add_collection has a column of the same name, read by
	 * getBankersName_collection.
	 */
	public ArrayList<String> getcustomer_bankersname() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("bankers_name")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * monthly_purchase of each customer row, as text.
	 */
	public ArrayList<String> getcustomer_monthlypurchase() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("monthly_purchase")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * credit_worthness of each customer row.
	 */
	public ArrayList<String> getcustomer_creditworthness() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("credit_worthness")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * noc of each customer row.
	 */
	public ArrayList<String> getcustomer_noc() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("noc")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * bpc_nearby of each customer row.
	 */
	public ArrayList<String> getcustomer_bpc_nearby() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("bpc_nearby")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * before_newshop of each customer row.
	 */
	public ArrayList<String> getcustomer_address_before_newshop() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("before_newshop")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * after_newshop of each customer row.
	 */
	public ArrayList<String> getcustomer_address_after_newshop() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("after_newshop")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * distance of each customer row as stored text; no conversion is done here.
	 */
	public ArrayList<String> getcustomer_distance() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("distance")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * popularity of each customer row.
	 */
	public ArrayList<String> getcustomer_popularity() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("popularity")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * construction_type of each customer row.
	 */
	public ArrayList<String> getcustomer_construction_type() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("construction_type")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Reads the problem column of each customer row.
	 */
	public ArrayList<String> getcustomer_union_problem() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("problem")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * merchandise of each customer row, the last column before timestamp in the table.
	 */
	public ArrayList<String> getcustomer_merchandise() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("merchandise")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}


    /**
     * This method will return the timestamps of all customers
     *
     * @return ArrayList Of Customer Timestamps
     */
    public ArrayList<String> getcus_timestmaps() {
        // Rows with a NULL timestamp add a null entry rather than being skipped, so the list size
        // always equals the customer row count when the query succeeds.
        ArrayList<String> cus_balance_timestamp = new ArrayList<String>();
        String query = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cus_name = cursor.getString(cursor
                                .getColumnIndex("timestamp"));

                        cus_balance_timestamp.add(cus_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return cus_balance_timestamp;
    }

    /**
     * This Method will delete all Records from route table
     */
    public void deleteAllRoute() {
        // Empties route. The route_dealer rows that name these routes are removed separately by
        // deleteAllRouteDealer.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from route");
        LogUtils.d("Database", "Route Table Deleted");
    }

    /**
     * This Method will delete all Records from route_dealer table
     */
    public void deleteAllRouteDealer() {
        // Clears route_dealer only; route rows stay.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from route_dealer");
        LogUtils.d("Database", "Route Dealer Table Deleted");
    }

    /**
     * This Method will delete all Records from Bank table
     */
    public void deleteAllBank() {
        // After this, getallBankName and getallBankId return only their placeholder entries.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from bank");
        LogUtils.d("Database", "Bank Table Deleted");
    }

    /**
     * This method will return All Bank NAme
     *
     * @return ArrayList Of All Bank Names
     */
    public ArrayList<String> getallBankName() {
        // The prompt takes index 0, so the list has one more entry than bank has rows.
        // getallBankId puts "0000" in the same slot.
        ArrayList<String> bankName = new ArrayList<String>();
        bankName.add(0, "Select a Bank");
        String query = "SELECT  * FROM bank";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cus_name = cursor.getString(cursor
                                .getColumnIndex("name"));
                        bankName.add(cus_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return bankName;
    }

    /**
     * This method will return All Bank ID
     *
     * @return ArrayList Of All Bank IDs
     */
    public ArrayList<String> getallBankId() {
        // Same unordered query as getallBankName, so bankId.get(i) is the _id of the bank at
        // bankName.get(i) while the table is unchanged between the two calls.
        ArrayList<String> bankId = new ArrayList<String>();
        bankId.add(0, "0000");
        String query = "SELECT  * FROM bank";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cus_name = cursor.getString(cursor
                                .getColumnIndex("_id"));
                        bankId.add(cus_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return bankId;
    }

    /**
     * This Method will delete all Records from category table
     */
    public void deleteAllCategory() {
        // After this, getcategory_name and getcategory_id return only their placeholders, and
        // getproduct_catname returns "".
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from category");
        LogUtils.d("Database", "Category Table Deleted");
    }

    /**
     * This Method will delete all Records from sub_category table
     */
    public void deleteAllSubCategory() {
        // Empties sub_category; the category table is not touched.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from sub_category");
        LogUtils.d("Database", "Category Table Deleted");
    }

    /**
     * This method will return all taluks from routedealer table
     */
    public ArrayList<String> gettaluks_name_from_routedealer(String routeId) {
        // Distinct taluk names for one route, sorted. No placeholder is added, so an unknown route
        // gives an empty list.
        ArrayList<String> bankName = new ArrayList<String>();
        String query = "SELECT  DISTINCT(taluk) FROM route_dealer WHERE route_id = ? ORDER BY taluk ASC ";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(routeId)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cus_name = cursor.getString(cursor
                                .getColumnIndex("taluk"));
                        bankName.add(cus_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return bankName;
    }

    /**
     * This method will return the category name for a category id
     *
     * @param catid
     * @return Category Name
     */
    public String getproduct_catname(String catid) {
        // Looks a category up by its text _id and returns its cat_name, or "" when none matches.
        // If several rows share the _id, the last one read wins.
        String val_name = "";
        String query = "SELECT  * FROM category WHERE _id = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(catid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String valu = cursor.getString(cursor
                                .getColumnIndex("cat_name"));
                        val_name = valu;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return val_name;
    }

    /**
     * This method will return all product category names
     */
    public ArrayList<String> getcategory_name() {
        // Sorted by cat_name with a prompt first. getcategory_id uses the same ORDER BY, so ids
        // line up by position.
        ArrayList<String> categoryList = new ArrayList<String>();
        categoryList.add(0, "Select a Category");
        String query = "SELECT  * FROM category ORDER BY cat_name ASC ";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("cat_name"));
                        categoryList.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return categoryList;
    }

    /**
     * This method will return all product category id
     */
    public ArrayList<String> getcategory_id() {
        // Sorted the same way as getcategory_name, so index i in both lists refers to one
        // category. Index 0 is "0000".
        ArrayList<String> categoryId = new ArrayList<String>();
        categoryId.add(0, "0000");
        String query = "SELECT  * FROM category ORDER BY cat_name ASC ";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("_id"));
                        categoryId.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return categoryId;
    }

    /**
     * This method will return all Product name
     */
    public ArrayList<String> getproduct_name() {
        // Every product name in table order with no prompt. It pairs by position with
        // getproduct_id.
        ArrayList<String> productName = new ArrayList<String>();
        String query = "SELECT  * FROM product";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("name"));
                        productName.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productName;
    }

    /**
     * This method will return all Product Id
     *
     * @return ArrayList Of All Product Ids
     */
    public ArrayList<String> getproduct_id() {
        // Text _id of every product row, in the same order as getproduct_name.
        ArrayList<String> productid = new ArrayList<String>();
        String query = "SELECT  * FROM product";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("_id"));
                        productid.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productid;
    }

    /**
     * This method will retrun all Product Rate By Product ID
     *
     * @param productid
     * @return Product Price
     */
    public String getproduct_rate_id_by_pro_id(String productid) {
        // pro_price of the product with this _id as stored text, or "" when the id is unknown.
        String ratepriceproduct = "";
        String query = "SELECT  * FROM product WHERE _id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("pro_price"));
                        ratepriceproduct = catname;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return ratepriceproduct;
    }

    /**
     * This method will return Product category Id Using Product Id
     *
     * @param productid
     * @return Product category Id
     */
    public String getproduct_cat_id_by_cat(String productid) {
        // When several product rows share the _id, the last row read supplies pro_cat_id. With
        // none the result is "".
        String productcatname = "";
        String query = "SELECT  * FROM product WHERE _id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("pro_cat_id"));
                        productcatname = catname;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productcatname;
    }

    /**
     * This method will return Product Name Using Product Category
     *
     * @param productid
     * @return ArrayList of Porduct Name
     */
    public ArrayList<String> getproduct_name_by_cat(String productid) {
        // Product names for one pro_cat_id with "Select a Product" first. The argument is compared
        // with pro_cat_id, so it is a category key.
        ArrayList<String> productname = new ArrayList<String>();
        productname.add(0, "Select a Product");
        String query = "SELECT  * FROM product WHERE pro_cat_id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("name"));
                        productname.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productname;
    }

    /**
     * This method will retrun all Product Id by Using Product Category
     *
     * @param productid
     * @return Array List of Product Id
     */
    public ArrayList<String> getproduct_id_by_cat(String productid) {
        // Ids from the same category query as getproduct_name_by_cat. "0000" is the index-0
        // partner of that method's prompt.
        ArrayList<String> productname = new ArrayList<String>();
        productname.add(0, "0000");
        String query = "SELECT  * FROM product WHERE pro_cat_id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("_id"));
                        productname.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productname;
    }

    /**
     * This Method will delete all contents of Table product
     */
    public void deleteAllProduct() {
        // Clears product. Afterwards lookups such as getvalue and getunit_products return "", and
        // gettotalprice_product returns null.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from product");
        LogUtils.d("Database", "Product Table Deleted");
    }

    /**
     * This method will return Product Unit by Product Id
     *
     * @param productid
     * @return product Unit
     */
    public String getunit_products(String productid) {
        // Uses getReadableDatabase instead of the writable handle used by most readers. The unit
        // is "" for an unknown product.
        String unitproduct = "";
        SQLiteDatabase db;
        Cursor c;
        String que = "SELECT  * FROM product WHERE _id = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(que, new String[]{String.valueOf(productid)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String type = c.getString(c.getColumnIndex("unit"));
                        unitproduct = type;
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
        return unitproduct;
    }

    /**
     * This method will return Product Rate by ID
     *
     * @param productid
     * @return Product Rate Price
     */
    public String getvalue(String productid) {
        // Returns the same pro_price text as getproduct_rate_id_by_pro_id and
        // getmeter_rate_product, through getReadableDatabase.
        SQLiteDatabase db;
        Cursor c;
        String perm = "";
        String querys = "SELECT  * FROM product WHERE _id = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, new String[]{String.valueOf(productid)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String permmision = c.getString(c
                                .getColumnIndex("pro_price"));
                        perm = permmision;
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
        return perm;
    }

    /**
     * This method will return produc Price
     *
     * @param productid
     * @return Total Price (price multiplied by length)
     */
    public Float gettotalprice_product(String productid) {
        SQLiteDatabase db;
        Cursor c;
        // Stays null when the cursor is null, an SQLException is thrown before the
        // multiplication, or a value does not parse as a float.
        Float quantity = null;

        String get_price = "", get_length = "";

        String querys = "SELECT  * FROM product WHERE _id = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, new String[]{String.valueOf(productid)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        get_price = c.getString(c
                                .getColumnIndex("pro_price"));
                        get_length = c.getString(c.getColumnIndex("length"));
                    } while (c.moveToNext());
                }
                // Both columns must parse as floats. When no row matches, both strings stay "",
                // and Float.valueOf throws NumberFormatException, which is caught here and leaves
                // the result null. Example: pro_price "12.5" and length "4" give 50.0.
                c.close();
                db.close();
                try {
                    quantity = Float.valueOf(get_price) * Float.valueOf(get_length);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
                quantity = null;
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return quantity;
    }

    /**
     * This method will retrun product meter rate by Product Id
     *
     * @param productid
     * @return product rate value
     */
    public String getmeter_rate_product(String productid) {
        // Another pro_price lookup by _id, returning the empty string when the product is missing.
        String ratepriceproduct = "";
        String query = "SELECT  * FROM product WHERE _id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String catname = cursor.getString(cursor
                                .getColumnIndex("pro_price"));
                        ratepriceproduct = catname;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return ratepriceproduct;
    }

    /**
     * This method will return Product Name by ID
     *
     * @param productid
     * @return product Name
     */
    public String get_productname(String productid) {
        // Product name by _id through getReadableDatabase. getproduct_name(String) returns the
        // same value through getWritableDatabase.
        SQLiteDatabase db;
        Cursor c;
        String ar = "";
        String querys = "SELECT  * FROM product WHERE _id = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, new String[]{String.valueOf(productid)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String area = c.getString(c
                                .getColumnIndex("name"));
                        ar = area;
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
        return ar;
    }

    /**
     * This method will return the id of the route set for the given day
     *
     * @param routename day of the route
     * @return route id
     */
    public String getroute_id(String routename) {
        // The match is on the day column, so the argument is a day value. The method returns the
        // _id of the last route row for that day, or "" when no route has it.
        SQLiteDatabase db;
        Cursor c;
        String route_type = "";
        String querys = "SELECT  * FROM route WHERE day = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, new String[]{String.valueOf(routename)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String routeid = c
                                .getString(c.getColumnIndex("_id"));
                        // Logs each matching id as it is read; the log after the loop shows the
                        // value actually returned.
                        LogUtils.d("NAME", routeid);
                        route_type = routeid;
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
        LogUtils.d("NAME", route_type);
        return route_type;
    }

    /**
     * Looks a route up by its text _id and returns its name, or "" when none matches.
     */
    public String get_route_name(String routeid) {
        String query = "SELECT  * FROM route WHERE _id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        String route_ids = "";
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(routeid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cat_route_name = cursor.getString(cursor
                                .getColumnIndex("name"));
                        route_ids = cat_route_name;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return route_ids;
    }

    /**
     * Every route name in table order, paired by position with getroute_id().
     */
    public ArrayList<String> getroute_names() {
        ArrayList<String> route_idArrayList = new ArrayList<String>();
        SQLiteDatabase db;
        Cursor c;
        String querys = "SELECT  * FROM route";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String routeid = c.getString(c
                                .getColumnIndex("name"));
                        LogUtils.d("NAME", routeid);
                        route_idArrayList.add(routeid);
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
        return route_idArrayList;
    }

    /**
     * Every route _id in table order. Index i is the route whose name is at index i of
     * getroute_names.
     */
    public ArrayList<String> getroute_id() {
        ArrayList<String> route_idArrayList = new ArrayList<String>();
        SQLiteDatabase db;
        Cursor c;
        String querys = "SELECT  * FROM route";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String routeid = c.getString(c.getColumnIndex("_id"));
                        LogUtils.d("NAME", routeid);
                        route_idArrayList.add(routeid);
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
        return route_idArrayList;
    }

    /**
     * Looks up by dealer_id and returns customer_name. If the dealer is on several routes, the
     * name from the last row read is returned.
     */
    public String getdealer_name(String dealerid) {
        String query = "SELECT  * FROM route_dealer WHERE dealer_id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        String dealer_name = "";
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(dealerid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String dealername = cursor.getString(cursor
                                .getColumnIndex("customer_name"));
                        dealer_name = dealername;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return dealer_name;
    }

    /**
     * This Method will return the List of Dealer ids for the route id
     *
     * @param routeid
     * @return a ArrayList for all Dealer ids
     */
    public ArrayList<String> getdealer_id(String routeid) {
        // dealer_id of each route_dealer row for the route, with duplicates kept and no
        // placeholder.
        ArrayList<String> routedealer_name_ArrayList = new ArrayList<String>();
        String query = "SELECT  * FROM route_dealer WHERE route_id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(routeid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String dealer_id = cursor.getString(cursor
                                .getColumnIndex("dealer_id"));
                        routedealer_name_ArrayList.add(dealer_id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return routedealer_name_ArrayList;
    }

    /**
     * dealer_id of each row on the route within one taluk, in the same order that
     * getcus_name(String, String) returns the names.
     */
    public ArrayList<String> getcus_id(String routeid, String taluk) {
        ArrayList<String> route_idArrayList = new ArrayList<String>();
        String query = "SELECT  * FROM route_dealer WHERE route_id = ? and taluk = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query,
                    new String[]{String.valueOf(routeid), String.valueOf(taluk)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cat_route_id = cursor.getString(cursor
                                .getColumnIndex("dealer_id"));
                        route_idArrayList.add(cat_route_id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return route_idArrayList;
    }

    /**
     * This Method will return ArrayList Of Parent Dealer
     *
     * @return ArrayList Of Parent Dealer
     */
    public ArrayList<String> getdealer_nameAll() {
        // Distinct customer names, sorted, after a prompt. getdealer_idAll groups by the same
        // column in the same order, so index i matches between the two.
        ArrayList<String> routedealer_name_ArrayList = new ArrayList<String>();
        routedealer_name_ArrayList.add(0, "Select a Parent Customer");
        String query = "SELECT DISTINCT(customer_name) FROM route_dealer ORDER BY customer_name ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String dealer_name = cursor.getString(cursor
                                .getColumnIndex("customer_name"));
                        routedealer_name_ArrayList.add(dealer_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return routedealer_name_ArrayList;
    }


    /**
     * Returns one dealer_id per distinct customer_name with the placeholder "0000" at index 0, so
     * it pairs by position with getdealer_nameAll. The list is never empty, and the real ids start
     * at index 1. When several dealers share a customer_name, only one of their ids is listed.
     */
    public ArrayList<String> getdealer_idAll() {
        ArrayList<String> array_dealerid = new ArrayList<String>();
        // placeholder entry at the head of the list
        array_dealerid.add(0,"0000");
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            // GROUP BY with a bare dealer_id lets SQLite take the id from one row of each group.
            // ORDER BY customer_name keeps the groups in the order of the DISTINCT names in
            // getdealer_nameAll.
            String selectQuery = "SELECT dealer_id FROM route_dealer GROUP BY customer_name ORDER BY customer_name ASC";

            Cursor c = db.rawQuery(selectQuery, null);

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
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }

        catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        return array_dealerid;

    }

    /**
     * Customer names on a route within a taluk, paired by index with getcus_id(String, String).
     */
    public ArrayList<String> getcus_name(String route_id, String taluk) {
        ArrayList<String> array_cusname = new ArrayList<String>();

        String selectQuery = "SELECT  * FROM route_dealer WHERE route_id =? and taluk =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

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
     * dealer_id of every route_dealer row across all routes, in table order.
     */
    public ArrayList<String> getcus_id() {
        ArrayList<String> array_cusid = new ArrayList<String>();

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
     * customer_name of every route_dealer row, in the same order as getcus_id().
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
     * Empties product_edit.
     */
    public void deleteEditProductDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from product_edit");
        LogUtils.d("Database", "Table Deleted");

    }

    /**
     * Clears add_order only; add_order_new and add_order_list keep their rows.
     */
    public void deleteAllOrder() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from add_order");
        LogUtils.d("Database", "Order Table Deleted");

    }

    /**
     * Matches the integer id column, not the text _id that deleteorderlist_timestamp uses. Returns
     * true when a row was removed.
     */
    public boolean deleteorderlist(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("add_order_new", "id=?", new String[]{String.valueOf(id)}) > 0;
    }

    /**
     * Matches add_order_new on the text _id; the parameter is compared with _id whatever its name.
     */
    public boolean deleteorderlist_timestamp(String timestamp) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("add_order_new", "_id=?", new String[]{String.valueOf(timestamp)}) > 0;
    }

    /**
     * Writes total to the add_order_new row with this _id, the same change update_total_addorder
     * makes, and returns the row count.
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
     * Writes the quantity argument into the size column. The update is keyed on the integer id,
     * which is passed in the timestamp argument.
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
     * Returns the scheme text of the add_order_new row with this _id, or "" when none matches.
     */
    public String get_scheme(String timestamp) {
        String schemee = "";

        String selectQuery = "SELECT  * FROM add_order_new WHERE _id =?";

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});

            if (c != null) {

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
     * One entry per add_order_new row whose _id matches, each holding that row's value text. An
     * unknown _id gives an empty list.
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
     * Finds the add_order line by both name and timestamp and returns its text _id. The last match
     * wins, and "" means not found.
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
     * Rounds by formatting with at most two fraction digits and parsing the text back. For
     * example, 3.14159 formats as "3.14" and returns 3.14, and 2.0 formats as "2" and parses back
     * to 2.0.
     */
    double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Double.valueOf(twoDForm.format(d));
    }


    /**
     * Reads rate from the add_order row with this integer id as a float. An unknown id leaves the
     * starting value 0.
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
     * total of the add_order row with this integer id as a float, or 0 when the row is missing or
     * the text is not numeric.
     */
    public float get_order_totalval(String id) {
        float unit;


        String selectQuery = "SELECT  * FROM add_order WHERE id =?";

        SQLiteDatabase db = this.getWritableDatabase();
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
     * Keyed on the integer id, while get_order_total below matches _id; both read add_order_new.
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
     * total of the add_order_new row with this text _id as a float, or 0 when none matches.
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
     * dealer_name of the add_order_list row with this timestamp, or "" when no summary row exists.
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
     * Returns the dealer_id column of the add_order_list summary for this timestamp, or "" when
     * there is none.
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
     * address of the shop_list row whose _id matches, or "" when the shop is unknown.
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
     * All add_order lines of this timestamp are scanned, and the address of the last one read is
     * returned.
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
     * datetime of the add_order_list row with this timestamp, as stored text.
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
     * delivery_site taken from the last add_order line of this timestamp.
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
     * Returns the integer id of each add_order line with this timestamp, as text. The size of the
     * result is the number of lines in that order.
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
     * unit of every add_order line across all orders. This and the getorder_* readers from
     * add_order below all use the same unfiltered query, so their lists line up by index.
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
     * latitude of every add_order line, index-aligned with getorder_longitudes.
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
     * longitude of every add_order line, in the same order as getorder_latitudes.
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
     * Reads shop_id from add_order_new, not from add_order, so its indexes do not line up with the
     * getorder_* lists around it.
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
     * name of every add_order line, in table order.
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
     * quantity of every add_order line as stored text.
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
     * rate of every add_order line as text. get_order_rate reads a single rate as a float instead.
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



	/**
	 * timestamp of every add_order line. Lines of one order repeat the same value.
	 */
	public ArrayList<String> getorder_timestamp() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("timestamp"));

						list.add(item);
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
		return list;
	}

	/**
	 * value of every add_order line as text.
	 */
	public ArrayList<String> getorder_value() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("value"));

						list.add(item);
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
		return list;
	}

	/**
	 * delivery_site of every add_order line.
	 */
	public ArrayList<String> getorder_deliverysites() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("delivery_site"));

						list.add(item);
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
		return list;
	}

	/**
	 * address of every add_order line.
	 */
	public ArrayList<String> getorder_address() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("address"));

						list.add(item);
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
		return list;
	}

	/**
	 * total of every add_order line as text. Nothing is summed here.
	 */
	public ArrayList<String> getorder_total() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("total"));

						list.add(item);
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
		return list;
	}

	/**
	 * customer_id of every add_order line.
	 */
	public ArrayList<String> getorder_cusids() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("customer_id"));

						list.add(item);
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
		return list;
	}

	/**
	 * route_id of every add_order line.
	 */
	public ArrayList<String> getorder_routeids() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("route_id"));

						list.add(item);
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
		return list;
	}

	/**
	 * order_by of every add_order line, the last of the index-aligned add_order readers.
	 */
	public ArrayList<String> getorder_orderbys() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("order_by"));

						list.add(item);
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
		return list;
	}

	/**
	 * Sets total on every mrn_lists row with this timestamp and returns the number of rows
	 * updated.
	 */
	public long update_total_mrn(String total, String timestamp) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("total", total);

		// updating row
		return db.update("mrn_lists", values, "timestamp =?",
				new String[] { String.valueOf(timestamp) });

	}

	/**
	 * The argument is compared with timestamp, so this removes the whole mrn_lists entry for that
	 * timestamp, as deletemrn does.
	 */
	public boolean deletemrnlistII_timestamp(String id) {
		return getWritableDatabase().delete("mrn_lists",
				"timestamp=?", new String[] { String.valueOf(id) }) > 0;
	}

	/**
	 * The argument is matched as a timestamp. Returns the last matching mrn_lists total as a
	 * float, or 0 when none matches.
	 */
	public float get_order_totalmrn(String prod_id) {

		float total = 0;
		String selectQuery = "SELECT  * FROM mrn_lists WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(prod_id) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						total = cursor.getFloat(cursor
								.getColumnIndex("total"));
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
		return total;
	}

	/**
	 * value of the mrn_goods line with this integer id, read as a float; 0 when the line is
	 * absent.
	 */
	public float get_order_value_mrn(String prod_id) {

		float total = 0;
		String selectQuery = "SELECT  * FROM mrn_goods WHERE id =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(prod_id) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						total = cursor.getFloat(cursor
								.getColumnIndex("value"));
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
		return total;
	}

	/**
	 * timestamp of every mrn_lists row in table order.
	 */
	public ArrayList<String> getmrnid_offline() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_lists";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("timestamp"));

						list.add(item);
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
		return list;
	}

	/**
	 * Clears mrn_goods only; mrn_lists and mrn_filepath keep their rows.
	 */
	public void deleteAllMRN_GOODS() {

		SQLiteDatabase db = getWritableDatabase();
		db.execSQL("delete from mrn_goods");

		LogUtils.d("Database", "MRN Goods Table Deleted");

	}

	/**
	 * Deletes one mrn_goods line by integer id and reports whether a row went away.
	 */
	public boolean deletemrnlist(String id) {
		return getWritableDatabase().delete("mrn_goods", "id=?",
				new String[] { String.valueOf(id) }) > 0;
	}

	/**
	 * Sets total on one mrn_goods line by integer id. Returns 0 when the id is unknown.
	 */
	public long update_todo_notmrn(String total, String prodid) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("total", total);

		return db.update("mrn_goods", values, "id =?",
				new String[] { String.valueOf(prodid) });

	}

	/**
	 * Rewrites the editable fields of one mrn_goods line by integer id. code is stored in
	 * pro_code, and cat_name is overwritten with the argument as given.
	 */
	public long update_quatity_rates_mrn(String quantity, String total,
			String prodid, String value, String code, String rate, String cat_name) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("quantity", quantity);
		values.put("total", total);
		values.put("value", value);
		values.put("pro_code", code);
		values.put("rate", rate);
		values.put("cat_name", cat_name);

		// updating row
		return db.update("mrn_goods", values, "id =?",
				new String[] { String.valueOf(prodid) });

	}

	/**
	 * Writes the same batch, invoice and comment values to every mrn_goods line with this
	 * timestamp, so these per-entry fields are copied onto each line. Returns the number of lines
	 * changed.
	 */
	public long update_mrn_details(String batch_number,
			String invoice_number, String invoice_date, String comment,
			String timestamp) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("batch_number", batch_number);
		values.put("invoice_number", invoice_number);
		values.put("invoice_date", invoice_date);
		values.put("comment", comment);

		// updating row
		return db.update("mrn_goods", values, "timestamp =?",
				new String[] { String.valueOf(timestamp) });

	}

	/**
	 * Removes every mrn_goods line of one timestamp; the argument is compared with the timestamp
	 * column.
	 */
	public boolean deletemrnlist_timestamp(String id) {
		return getWritableDatabase().delete("mrn_goods",
				"timestamp=?", new String[] { String.valueOf(id) }) > 0;
	}

	/**
	 * The first argument is compared with the pro_code column. If several rows match both keys,
	 * the id of the last one read is returned. With no match the result is "".
	 */
	public String get_mrn_id(String prod_name, String timestamp) {

		String id = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE pro_code =?"
				+ " AND timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery, new String[] {
					String.valueOf(prod_name), String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						id = cursor.getString(cursor
								.getColumnIndex("id"));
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
		return id;
	}

	/**
	 * route_id of the last mrn_goods line for this timestamp, or "" when the entry has no lines.
	 */
	public String get_route_id_mrn(String timestamp) {

		String route_id = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						route_id = cursor.getString(cursor
								.getColumnIndex("route_id"));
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
		return route_id;
	}

	/**
	 * value of every mrn_goods line with this timestamp. get_addmrn_total runs the same query on
	 * the same column and returns an equal list.
	 */
	public ArrayList<String> get_addorder_total_mrn(String timestamp) {
		ArrayList<String> list = new ArrayList<String>();
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("value"));

						list.add(item);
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
		return list;
	}

	/**
	 * dealer_id2 from the last mrn_goods line of this timestamp.
	 */
	public String getdealerid_2(String timestamp) {

		String dealer = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						dealer = cursor.getString(cursor
								.getColumnIndex("dealer_id2"));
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
		return dealer;
	}

	/**
	 * total of the last line as text. Lines are not summed here.
	 */
	public String getmrn_totalsum(String timestamp) {

		String total_sum = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						total_sum = cursor.getString(cursor
								.getColumnIndex("total"));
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
		return total_sum;
	}

	/**
	 * Same query and column as get_addorder_total_mrn.
	 */
	public ArrayList<String> get_addmrn_total(String timestamp) {
		ArrayList<String> list = new ArrayList<String>();
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						list.add(cursor.getString(cursor
								.getColumnIndex("value")));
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
		return list;
	}

	/**
	 * When update_mrn_details last wrote these lines they all hold the same batch number, so which
	 * line is read last does not matter.
	 */
	public String getmrn_batchnumbers(String timestamp) {

		String batch_number = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						batch_number = cursor.getString(cursor
								.getColumnIndex("batch_number"));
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
		return batch_number;
	}

	/**
	 * comment of the last line of this timestamp. update_mrn_details writes the same comment to
	 * every line.
	 */
	public String getmrn_comment(String timestamp) {

		String comment = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						comment = cursor.getString(cursor
								.getColumnIndex("comment"));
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
		return comment;
	}

	/**
	 * invoice_date of the last line of this timestamp, or "" when there are no lines.
	 */
	public String getmrn_invoicedate(String timestamp) {

		String invoice_date = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						invoice_date = cursor.getString(cursor
								.getColumnIndex("invoice_date"));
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
		return invoice_date;
	}

	/**
	 * invoice_number of the last line of this timestamp, or "" when there are no lines.
	 */
	public String getmrn_invoicenum(String timestamp) {

		String invoice_Number = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						invoice_Number = cursor.getString(cursor
								.getColumnIndex("invoice_number"));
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
		return invoice_Number;
	}

	/**
	 * value of every mrn_goods line across all timestamps. This and the mrn_goods readers below
	 * share one unfiltered query, so they line up by index.
	 */
	public ArrayList<String> getmrn_singlevalues() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_goods";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("value"));

						list.add(item);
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
		return list;
	}

	/**
	 * taluk_id of every mrn_goods line.
	 */
	public ArrayList<String> getmrn_taluk_ids() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_goods";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("taluk_id"));

						list.add(item);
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
		return list;
	}

	/**
	 * taluk_id2 of every mrn_goods line, next to taluk_id from getmrn_taluk_ids.
	 */
	public ArrayList<String> get_mrn_taluk_ids_transfer() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_goods";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("taluk_id2"));

						list.add(item);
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
		return list;
	}

	/**
	 * dealer_id2 of every mrn_goods line.
	 */
	public ArrayList<String> get_mrn_dealer_ids_transfer() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_goods";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("dealer_id2"));

						list.add(item);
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
		return list;
	}


    /**
     * day2 of every mrn_goods line. The column named day is read by getmrn_days.
     */
    public ArrayList<String> get_mrn_day_transfer() {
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

                        path = cursor.getString(cursor.getColumnIndex("day2"));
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
     * mrn_type of every mrn_goods line.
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
     * total of every mrn_goods line as text.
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
     * invoice_number of every mrn_goods line.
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
     * invoice_date of every mrn_goods line.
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
     * day of every mrn_goods line.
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
     * quantity of every mrn_goods line as text.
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
     * Returns the pro_code column of every mrn_goods line.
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
     * Returns the cat_name column of every mrn_goods line.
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
     * route_id of every mrn_goods line.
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
     * customer_id of every mrn_goods line.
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
     * rate of every mrn_goods line as text.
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
     * comment of every mrn_goods line.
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
     * timestamp of every mrn_goods line. Lines of one entry repeat the same value.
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
     * Deletes the mrn_filepath row whose text _id matches. Returns true when one was removed.
     */
    public boolean deletefilerow(String timestamp) {
        boolean result = false;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "_id" + " = ?";

        result = db.delete("mrn_filepath", where, new String[]{String.valueOf(timestamp)}) > 0;

        return result;
    }

    /**
     * Removes mrn_lists rows by timestamp, the same delete as deletemrnlistII_timestamp.
     */
    public boolean deletemrn(String timestamp) {
        boolean result = false;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "timestamp" + " = ?";

        result = db.delete("mrn_lists", where, new String[]{String.valueOf(timestamp)}) > 0;

        return result;
    }

    /**
     * Removes complaint rows with this timestamp and returns true when any were deleted.
     */
    public boolean deletecomplaintrow(String timestamp) {
        boolean result = false;
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "timestamp" + " = ?";

        result = db.delete("complaint", where, new String[]{String.valueOf(timestamp)}) > 0;

        return result;
    }

    /**
     * Returns the file_path stored under this _id, or "" when there is none. The path is logged on
     * each match and once more before returning.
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
     * Every stored file path in table order, paired by index with get_mrn_timestamps.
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
     * Returns the _id of every mrn_filepath row; get_mrn_file and deletefilerow match on these
     * keys.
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
     * Clears punch, so a later convertCursorToJSON returns an empty array.
     */
    public void deleteAllPunchOffline() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from punch");
        LogUtils.d("Database", "Product Table Deleted");
    }

    /**
     * Clears add_collection; collection_list_offline keeps its rows.
     */
    public void deleteAddCollection() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from add_collection");
        LogUtils.d("Database", "Collection Table Deleted");
    }

    /**
     * Deletes one add_collection row by integer id and returns the number of rows removed.
     */
    public long deletecollectionlist(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "id" + " = ?";
        long upd = db.delete("add_collection", where, new String[]{String.valueOf(id)});
        return upd;
    }

    /**
     * The same delete by integer id, run against collection_list_offline.
     */
    public long deletecollectionlistdata(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "id" + " = ?";
        long upd = db.delete("collection_list_offline", where, new String[]{String.valueOf(id)});
        return upd;
    }


    /**
     * Updates total and type of the collection_list_offline row with this integer id and returns
     * the number of rows changed.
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
     * Updates rather than deletes: the first argument becomes the total of the add_order row whose
     * integer id is the second argument.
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

        // id is also written into the values, which writes back the value already matched, so the
        // row keeps its key while total, type, receipt, comment and amount change.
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
     * Rewrites the payment columns of one add_collection row by integer id. total, timestamp,
     * location and collection_by are not touched.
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
     * The argument is matched against the integer id column. Returns the row's amount as a float,
     * or 0 when the row is absent or the amount is not numeric.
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
        // customer_id of every add_collection row. This and the other add_collection readers use
        // the same unfiltered query, so their lists line up by index.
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
        // route_id of every add_collection row.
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
        // type of every add_collection row.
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
        // amount of every add_collection row as text, unlike get_collection_amount, which returns
        // one row's amount as a float.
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
        // comment of every add_collection row.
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
     * datetime of every add_collection row.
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
     * receipt of every add_collection row.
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


    /**
     * collection_by of every add_collection row; neither update method changes this column.
     */
    public ArrayList<String> getcollectionby_collection() {
        ArrayList<String> collectionby_collection = new ArrayList<>();
        SQLiteDatabase db1 = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT  * FROM add_collection";
            Cursor c = db1.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        collectionby_collection.add(c.getString(c.getColumnIndex("collection_by")));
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
        return collectionby_collection;
    }

    /**
     * cheque_date of every add_collection row.
     */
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

    /**
     * cheque_no of every add_collection row.
     */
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

    /**
     * utr_no of every add_collection row.
     */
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

    /**
     * invoice_number of every add_collection row.
     */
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

    /**
     * invoice_date of every add_collection row.
     */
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

    /**
     * cash_discount of every add_collection row as text.
     */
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

    /**
     * bankers_name of every add_collection row.
     */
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
        // timestamp of every add_collection row.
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
        // latitude of every add_collection row, paired with getcollectionby_longitudes.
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
        // longitude of every add_collection row, the last of the aligned collection readers.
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
     * Turns every punch row into a JSONObject keyed by column name, with each value read as text,
     * and appends it to the array in table order. An empty table gives an empty array.
     */
    public JSONArray convertCursorToJSON() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONArray resultSet = new JSONArray();
        String selectQue = "SELECT  * FROM punch";
        Cursor cursor = db.rawQuery(selectQue, null);

        // The column count is read once, since every row of one query has the same columns.
        int totalColumn = cursor.getColumnCount();

        // A new cursor starts before the first row, so this plain while loop visits every row
        // without a moveToFirst call.
        while (cursor.moveToNext()) {
            JSONObject rowObject = new JSONObject();
            for (int i = 0; i < totalColumn; i++) {
                try {

                    // JSONObject.put with a null value removes the key, so a NULL column is left
                    // out of that row's object instead of being stored as null.
                    rowObject.put(cursor.getColumnName(i),
                            cursor.getString(i));

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
            resultSet.put(rowObject);

        }
        // Only the cursor is closed here. The shared connection stays open, unlike in most
        // readers.
        cursor.close();
        return resultSet;
    }

    /**
     * Inserts one locations row from the getters of c and returns the new row id, or -1 if SQLite
     * rejects the insert.
     */
    public long StoreLocations(Locations c) {

        LogUtils.d("Databaselattitude", c.getLatitude());
        LogUtils.d("Databaselongitude", c.getLongitude());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("latitude", c.getLatitude());
        values.put("longitude", c.getLongitude());
        values.put("battery", c.getBattery());
        values.put("datetime", c.getDatetime());
        values.put("location_accuracy", c.getLocation_accuracy());
        values.put("gps", c.getGps());

        // insert row
        long taskerID = db.insert("locations", null, values);
        LogUtils.d("Database", "Location Values added");
        // The connection is closed after the insert, so the next call opens it again.
        db.close();
        return taskerID;
    }

    /**
     * Clears locations; the location readers below then return empty lists.
     */
    public void deleteAllLocation() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from locations");
        LogUtils.d("Database", "Product Table Deleted");
    }

    /**
     * latitude of every locations row in table order. It lines up by index with getlongitude,
     * getbattery, getdatetime, getlocation_acc and get_gps.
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

    /**
     * longitude of every locations row.
     */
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

    /**
     * battery of every locations row as stored text.
     */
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

    /**
     * datetime of every locations row.
     */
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

    /**
     * location_accuracy of every locations row.
     */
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
        // gps of every locations row, the last of the aligned location readers.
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
        // Clears dealer_offline. getDealerOfflineUniqueId then returns "".
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from dealer_offline");
        LogUtils.d("Database", "Product Table Deleted");
    }

    /**
     * customer_id of every dealer_offline row. This and the dealer_offline readers below share one
     * query, so they align by index.
     */
    public ArrayList<String> get_cusid_dealeroffline() {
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

    /**
     * latitude of every dealer_offline row.
     */
    public ArrayList<String> get_lat_dealeroffline() {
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

    /**
     * longitude of every dealer_offline row.
     */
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

    /**
     * datetime of every dealer_offline row.
     */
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

    /**
     * location_accuracy of every dealer_offline row.
     */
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

    /**
     * punch_status of every dealer_offline row.
     */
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

    /**
     * district of every dealer_offline row.
     */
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

    /**
     * taluk of every dealer_offline row.
     */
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
        // Integer id of every complaint row, returned as text. It aligns by index with the
        // complaint readers below.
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

    /**
     * dealer_name of every complaint row. This no-argument overload reads complaint, while
     * getdealer_name(String) reads route_dealer.
     */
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


    /**
     * complaint text of every complaint row.
     */
    public ArrayList<String> getdealer_complaint()
    {
        ArrayList<String> array_list = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT  * FROM complaint";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null ) {
                if  (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
                        array_list.add(cursor.getString(cursor.getColumnIndex("complaint")));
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

    /**
     * timestamp of every complaint row; deletecomplaintrow matches on these values.
     */
    public ArrayList<String> getdealer_timestamps()
    {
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

    /**
     * file_path of every complaint row.
     */
    public ArrayList<String> getdealer_filepath()
    {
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

    /**
     * Clears complaint without writing a log line, unlike most of the other bulk deletes.
     */
    public void deleteAllComplaint() {
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_LOCATION_TABLE = "delete from complaint";
        db.execSQL(DELETE_LOCATION_TABLE);
    }

    //---------------SHOP TABLE---------------------------

    public void deleteShop_Table()
    {
        // Empties shop_list whatever each row's download_status is.
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteShop = "delete from shop_list";
        db.execSQL(deleteShop);
        LogUtils.d("Database","Shop Table Deleted");
    }

    public boolean deleteShop_Table(String id)
    {
        // Removes only rows whose download_status equals the literal offline, which is written
        // into the SQL rather than bound. Returns true when any rows were removed.
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "download_status";
        String whereArgs = "offline";
        return db.delete("shop_list", where+"= '"+whereArgs+"'",null )>0;
    }

    /**
     * _id of every add_shop row, the key that deleteshop matches on.
     */
    public ArrayList<String> getshop_ids()
    {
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

    /**
     * Clears add_shop.
     */
    public void deleteAllShop(){


        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_LOCATION_TABLE = "delete from add_shop";
        db.execSQL(DELETE_LOCATION_TABLE);
        LogUtils.d("Database","District Table Deleted");

    }

    /**
     * Distinct district names found in shop_list, unsorted, after a prompt.
     */
    public ArrayList<String> getdistrictname()
    {
        ArrayList<String> array_list = new ArrayList<String>();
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
        array_list.add(0, "Select a Shop");
        String selectQuery = null;

        // ORDER BY id DESC puts the highest local id first. getshop_id(String) uses the same
        // clause, so names and ids line up.
        selectQuery = "SELECT  * FROM shop_list WHERE district =? ORDER BY id DESC ";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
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

    /**
     * Ids from the same query as getshop_name(String), with "0000" as the partner of that method's
     * prompt.
     */
    public ArrayList<String> getshop_id(String district)
    {
        ArrayList<String> array_list = new ArrayList<String>();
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

    /**
     * status of the shop_list row with this _id, or "" when the shop is not found.
     */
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

    /**
     * cat_name of every sub_category row with a prompt first. get_subcategory_id(String) and
     * get_maincategory_id(String) run the same query, so the three lists line up by index.
     */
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

    /**
     * _id of every sub_category row, with "0000" at index 0.
     */
    public ArrayList<String> get_subcategory_id(String district)
    {
        ArrayList<String> array_list = new ArrayList<String>();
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

    /**
     * Returns sub_cat_name of every sub_category row, with "0000" at index 0.
     */
    public ArrayList<String> get_maincategory_id(String district)
    {
        ArrayList<String> array_list = new ArrayList<String>();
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


    /**
     * Clears add_order_new; add_order and add_order_list are separate tables.
     */
    public void deleteAllOrderNew(){

        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_LOCATION_TABLE = "delete from add_order_new";
        db.execSQL(DELETE_LOCATION_TABLE);
        LogUtils.d("Database","Order Table Deleted");

    }

    /**
     * Same cat_name list without an index-0 entry, paired with get_subcategory_id() and
     * get_maincategory_id().
     */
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

    /**
     * _id of every sub_category row, with no placeholder.
     */
    public ArrayList<String> get_subcategory_id()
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

    /**
     * Returns sub_cat_name of every sub_category row, with no placeholder.
     */
    public ArrayList<String> get_maincategory_id()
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
        // Name of the shop_list row with this _id, or "" when the shop is unknown.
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




    /**
     * Product name by _id, the same result as get_productname.
     */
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

    /**
     * Picks the punchin row with the greatest datetime text and returns that datetime; LIMIT 1
     * means at most one row is read. Ordering is by text, so datetime values must sort as text in
     * time order. Returns "" when there is no punchin row.
     */
    public String getDealerOfflineUniqueId()
    {
        String id = "";
        String selectQuery = null;

        selectQuery = "Select * from dealer_offline where punch_status= 'punchin' ORDER BY datetime desc LIMIT 1";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int len = cursor.getCount();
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

    /**
     * Returns the shop name when shop_list already has exactly that name, and "" otherwise, so
     * callers test for an empty result. The match is case-sensitive under SQLite's default text
     * comparison.
     */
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
     * Every shop_list name in table order with no prompt, paired with getshop_id().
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
     * _id of every shop_list row, in the same order as getshop_name().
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

    /**
     * Prompt first. getexp_catid runs the same unordered query with "0000" in that slot.
     */
    public ArrayList<String> getexp_catname()
    {
        ArrayList<String> array_list = new ArrayList<String>();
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

    /**
     * Expense category ids lined up with getexp_catname, with "0000" at index 0.
     */
    public ArrayList<String> getexp_catid()
    {
        ArrayList<String> array_list = new ArrayList<String>();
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

    /**
     * Clears exp_category. The two expense category readers then return only their placeholders.
     */
    public void deleteExp_Cat_Table()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_EXP_CAT_TABLE = "delete from exp_category";
        db.execSQL(DELETE_EXP_CAT_TABLE);
        LogUtils.d("Database","EXP CAT Table Deleted");
    }

    /**
     * Clears scheme. getSchemeValues then returns only its prompt.
     */
    public void deleteScheme_Table()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_SCHEME_TABLE = "delete from scheme";
        db.execSQL(DELETE_SCHEME_TABLE);
        LogUtils.d("Database","Scheme Table Deleted");
    }


    /**
     * Schemes active on currentdate, meaning start_date <= date <= end_date with both ends
     * included. All three values are text, so the comparison is character by character. It works
     * as a date comparison only if every value uses one zero-padded year-month-day layout. The
     * prompt is always first.
     */
    public ArrayList<String> getSchemeValues(String currentdate)
    {
        ArrayList<String> array_list = new ArrayList<String>();
        array_list.add(0, "Select a Scheme");
        String selectQuery = "SELECT  * FROM scheme where start_date <= ? AND end_date >= ?" ;
        // Prints the SQL text with its placeholders, not the bound date.
        System.out.println("selectQuery  "+ selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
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
