package dalnevio.salesfokuz.expense.common.databse;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema for the app's local SQLite store. Every column except id is declared TEXT, and no table
 * declares a foreign key or REFERENCES clause, so SQLite enforces no links between tables.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;


    // Database Name
    private static final String DATABASE_NAME = "factfokuz_database";

    // Table Names
    private static final String TABLE_ROUTE = "route";
    private static final String TABLE_ROUTE_DEALER = "route_dealer";

    private static final String TABLE_CATEGORY = "category";
    private static final String TABLE_SUB_CATEGORY = "sub_category";
    private static final String TABLE_PRODUCTS = "product";
    private static final String TABLE_PUNCH_OFFLINE = "punch";

    private static final String TABLE_ADD_ORDER = "add_order";
 /**
  * add_order and add_order_new are separate tables with different columns. Rows written to one
  * never appear in the other.
  */
 private static final String TABLE_ADD_ORDER_NEW = "add_order_new";
    private static final String TABLE_ADD_ORDER_LIST = "add_order_list";

    private static final String TABLE_ADD_COLLECTION = "add_collection";
    /**
     * The table name differs from the constant's name. Queries must use the constant or
     * "collection_list_offline".
     */
    private static final String TABLE_ADD_COLLECTION_LIST = "collection_list_offline";

    private static final String TABLE_LOCATIONS = "locations";

    private static final String TABLE_ADD_MRN_GOODS = "mrn_goods";
    private static final String TABLE_ADD_MRN_LIST_GOODS = "mrn_lists";
    private static final String TABLE_SHOP_LIST = "shop_list";
    private static final String TABLE_MRN_FILEPATH = "mrn_filepath";
    private static final String TABLE_PRODUCTS_EDIT = "product_edit";
    private static final String TABLE_COMPLAINT = "complaint";
    private static final String TABLE_CUSTOMER = "customer";
    private static final String TABLE_DISTRICTS = "districts";
    private static final String TABLE_DEALER_OFFLINE = "dealer_offline";
    private static final String TABLE_ALL_TALUKS = "all_taluks";
    private static final String TABLE_ADD_SHOP = "add_shop";

    private static final String TABLE_BANKS = "bank";
    private static final String TABLE_EXP_CAT = "exp_category";
    private static final String TABLE_SCHEME = "scheme";

    // Common column names
    private static final String KEY_ID = "id";
    /**
     * This is a TEXT column separate from the integer key "id". The row key is id, which is
     * INTEGER PRIMARY KEY and so aliases the rowid. An insert that omits id gets one above the
     * current largest, e.g. 8 when rows 1..7 exist.
     */
    private static final String KEY_WEB_ID = "_id";
    private static final String KEY_NAME = "name";

    // ROUTE Table - Column names
    private static final String KEY_DAY = "day";

    // ROUTE DEALER Table - Column names
    private static final String KEY_DEALER_ID = "dealer_id";
    private static final String KEY_TALUK = "taluk";
    /**
     * customer_name sits next to customer_id in other tables. The two are distinct columns, and
     * neither is kept in step with the other by the schema.
     */
    private static final String KEY_CUS_NAME = "customer_name";

    private static final String KEY_CAT_NAME = "cat_name";

    private static final String KEY_PRO_CAT_ID = "pro_cat_id";

    /**
     * punch_status appears in both punch and dealer_offline. These are independent columns, and
     * updating one table leaves the other unchanged.
     */
    private static final String KEY_PUNCH_STATUS = "punch_status";
    private static final String KEY_GPS = "gps";
    private static final String KEY_LOC_ACC = "location_accuracy";
    /**
     * Coordinates are stored as text. A range test such as latitude > '10' compares strings, so
     * '9.5' counts as greater.
     */
    private static final String KEY_LAT = "latitude";
    private static final String KEY_LON = "longitude";

    private static final String KEY_DISTRICT = "district";
    private static final String KEY_HASH = "hash";
    private static final String KEY_ORG_ID = "org_id";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_DATETIME = "datetime";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_CUS_ID = "customer_id";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_DELIVERY_SITE = "delivery_site";
    private static final String KEY_STATUS = "status";

    private static final String KEY_VALUE = "value";

    private static final String KEY_RATE = "rate";
    /**
     * Quantities, rates, amounts and totals all live in TEXT columns, so SQL comparisons and ORDER
     * BY on them are textual. For example, '10' sorts before '9' and '100' < '20' is true. Cast to
     * a number in the query for numeric order or sums.
     */
    private static final String KEY_QUANTITY = "quantity";
    // Add order list column names
    private static final String KEY_DEALER_NAME = "dealer_name";
    private static final String KEY_TOTAL_SUM = "total";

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
     * Same column name as KEY_UNIT, "unit". add_order is built with this constant and
     * add_order_new with KEY_UNIT, so renaming one only changes that table.
     */
    private static final String KEY_UOM = "unit";
    private static final String KEY_ORDER = "order_by";
    private static final String KEY_PRO_ID = "product_id";
    private static final String KEY_PRO_NAME = "product_name";

    private static final String KEY_ROUTE_ID = "route_id";
    private static final String KEY_DEALER_ID2 = "dealer_id2";
    private static final String KEY_TALUK_ID = "taluk_id";
    private static final String KEY_TALUK_ID2 = "taluk_id2";
    /**
     * The stored column is "day2", not a name derived from the constant.
     */
    private static final String KEY_DAY_TRANSFER = "day2";
    private static final String KEY_PRO_CODE = "pro_code";
    private static final String KEY_MRN_TYPE = "mrn_type";

    private static final String KEY_FILE_PATH = "file_path";
    /**
     * Same text as TABLE_COMPLAINT. Here it is the column inside the complaint table.
     */
    private static final String KEY_COMPLAINT = "complaint";

    private static final String KEY_STATE_CODE = "state_num";

    private static final String KEY_PARENT_CUSTOMER = "parent_customer";


    private static final String KEY_NOC = "noc";
    private static final String KEY_BPC_NEARBY = "bpc_nearby";
    private static final String KEY_CREDIT_PERIOD = "credit_period";


    private static final String KEY_MERCHANDISE = "merchandise";
    /**
     * Upper case in the schema only. SQLite column names are case-insensitive, so queries naming
     * "gst" still match.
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
    /**
     * Same text as TABLE_CATEGORY, but used only as a column of customer. Changing one does not
     * change the other.
     */
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_VISIT_DAY = "visit_day";
    private static final String KEY_DELIVERY_TIME = "delivery_time";
    private static final String KEY_REFERENCE = "reference";
    private static final String KEY_PAYMENT_MODE = "payment_mode";
    private static final String KEY_CREDIT_WORTHNESS = "credit_worthness";
    private static final String KEY_MONTHLY_PURCHASE = "monthly_purchase";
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

    /**
     * The customer statement puts two spaces before this column's type. SQLite's parser ignores
     * the extra space.
     */
    private static final String KEY_SMS_NUMBER = "sms_number";

    private static final String KEY_DOWNLOAD_STATUS = "download_status";

    private static final String KEY_PRO_SUB_CAT_ID = "pro_sub_cat_id";
    private static final String KEY_START_DATE = "start_date";
    /**
     * Same text as TABLE_SCHEME. It is a column in both the scheme table and add_order_new.
     */
    private static final String KEY_SCHEME = "scheme";
    private static final String KEY_SHOP_ID = "shop_id";
    private static final String KEY_SIZE = "size";
    /**
     * Same string as KEY_UOM. See there for which table uses which constant.
     */
    private static final String KEY_UNIT = "unit";
    private static final String KEY_END_DATE = "end_date";

    private static final String KEY_SUB_CAT_NAME = "sub_cat_name";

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
            + KEY_NAME + " TEXT," + KEY_PRO_CAT_ID + " TEXT)";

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
            + KEY_COLLECTION + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_LAT + " TEXT," + KEY_LON + " TEXT)";

    /**
     * Stored as table "collection_list_offline". It keeps invoice_number and type alongside the
     * totals, so one row carries the summary of one collection entry.
     */
    private static final String CREATE_ADD_COLLECTION_LIST = "CREATE TABLE "
            + TABLE_ADD_COLLECTION_LIST + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_DEALER_ID + " TEXT,"
            + KEY_DEALER_NAME + " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_TOTAL_SUM + " TEXT," + KEY_TRANSC_TYPE + " TEXT," + KEY_DATETIME + " TEXT,"
            + KEY_INVOICE_NUMBER + " TEXT)";

    /**
     * All the extra *2 columns (dealer_id2, taluk_id2, day2) are independent TEXT columns. The
     * schema does not tie them to the unsuffixed ones.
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
     * Building the helper does not open or create the file. The first getReadableDatabase or
     * getWritableDatabase call does, and that is when onCreate runs.
     */
    public DatabaseHelper(Context context) {
        // SQLiteOpenHelper calls onCreate only when the file does not exist yet. Editing a CREATE
        // string below changes nothing on installed devices unless DATABASE_VERSION goes up. The
        // name has no extension, so the file is stored under exactly that name. Changing the name
        // makes the next open start from an empty database, and the old file is left in place.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper runs this inside one transaction and stores the version only after it
     * returns. If any statement throws, nothing is kept, the version stays 0, and the next open
     * runs every statement again. The statements use plain CREATE TABLE without IF NOT EXISTS, so
     * they rely on starting from an empty database.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creating all tables
        db.execSQL(CREATE_ROUTE_TABLE);
        // Order does not matter here because no table references another. Each CREATE constant
        // must be executed exactly once. A new constant that is not added to this list never
        // exists on fresh installs.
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
}
