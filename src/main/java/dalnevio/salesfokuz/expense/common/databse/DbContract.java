/*
 * Declares the column names, table names and SQLite CREATE TABLE statements for an on-device
 * database, together with the content URIs and MIME types that address some of its tables. The
 * schema is written in two styles. Private top-level constants spell each statement out literally,
 * with an integer "id" primary key and TEXT columns. Nested BaseColumns classes build theirs from
 * space-padded keyword tokens, with an autoincrement "_id" key. The classes with a CONTENT_URI
 * derive it and their MIME type from one authority and one path, and offer a helper that appends a
 * row id. Nothing here holds mutable state; every member is a constant or a pure function of
 * constants.
 */
package dalnevio.salesfokuz.expense.common.databse;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class DbContract {

    /**
     * Every content URI and MIME type below is derived from this one authority, so changing it
     * changes all of them together. A ContentResolver only routes these URIs to a provider
     * registered under exactly this authority string.
     */
    private static final String CONTENT_AUTHORITY = "dalnevio.salesfokuz.expense.common";
    private static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    private static final int DATABASE_VERSION = 21;
    private static final String DATABASE_NAME = "orientaldatabase";

    /**
     * "id" and "_id" swap roles between the two schema styles. In the literal statements below,
     * "id" is the INTEGER PRIMARY KEY and "_id" is an ordinary TEXT column. In the nested table
     * classes, "_id" is the autoincrement integer key and "id" is an ordinary column.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_WEB_ID = "_id";
    private static final String KEY_ORG_ID = "org_id";
    private static final String KEY_SHOP_ID = "shop_id";
    private static final String KEY_PRO_ID = "product_id";
    private static final String KEY_CUS_ID = "customer_id";
    private static final String KEY_DEALER_ID = "dealer_id";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_DISTRIBUTER_ID = "distributer_id";
    /**
     * "routeid" and "route_id" are different columns. The shop and feedback statements use
     * "routeid", while add_collection and route_dealer use "route_id", so a query has to use the
     * name its table actually has.
     */
    private static final String KEY_ROUTE_DID = "routeid";
    private static final String KEY_ROUTE_ID = "route_id";
    private static final String KEY_GROUP_ONE_ID = "group_one_id";
    private static final String KEY_GROUP_TWO_ID = "group_two_id";
    private static final String KEY_GROUP_THREE_ID = "group_three_id";
    private static final String KEY_GROUP_FOUR_ID = "group_four_id";
    private static final String KEY_GROUP_FIVE_ID = "group_five_id";
    private static final String KEY_GROUP_SIX_ID = "group_six_id";
    private static final String KEY_GROUP_SEVEN_ID = "group_seven_id";
    private static final String KEY_PARENT_ID = "parent_id";

    private static final String KEY_NAME = "name";
    private static final String KEY_HASH = "hash";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_LAT = "latitude";
    private static final String KEY_LON = "longitude";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_ADDRESS2 = "address2";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_POSTCODE = "post_code";
    private static final String KEY_CITY = "city";
    /**
     * KEY_DATE_TIME and KEY_DATETIME hold the same string, so both name one "datetime" column.
     * KEY_UOM and KEY_UNIT likewise both give "unit", and KEY_SHOP_PHONE, KEY_SHOP_STATUS and
     * KEY_SHOP_ADDRESS repeat "phone", "status" and "address".
     */
    private static final String KEY_DATE_TIME = "datetime";
    private static final String KEY_STATUS = "status";
    private static final String KEY_CONTACT = "contact";
    private static final String KEY_DISTRICT = "district";
    private static final String KEY_PAN = "pan";
    private static final String KEY_TALUK = "taluk";
    private static final String KEY_PRO_CAT_ID = "pro_cat_id";
    private static final String KEY_PRO_CODE = "pro_code";
    private static final String KEY_PRO_PRICE = "pro_price";
    private static final String KEY_UOM = "unit";
    private static final String KEY_LENGTH = "length";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_NEARBY_BEFORE = "nearby_before";
    private static final String KEY_NEARBY_AFTER = "nearby_after";


    private static final String KEY_PRO_NAME = "product_name";


    //customers value
    private static final String KEY_TELEPHONE = "telephone";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_EMAIL = "mail";
    private static final String KEY_PANNO = "pan_num";
    private static final String KEY_TINNO = "tin_num";
    private static final String KEY_CSTNO = "cst_num";
    private static final String KEY_STATE_CODE = "state_num";
    private static final String KEY_PIN = "pincode";
    private static final String KEY_DATETIME = "datetime";


    //server sync values
    private static final String KEY_SYNC_STATUS = "sync_status";


    //product values
    private static final String KEY_QUANTITY = "quantity";
    /**
     * Every literal statement declares quantity, rate, value, total and amount as TEXT, so SQLite
     * stores them as text. Ordering or comparing them without a CAST is therefore lexicographic:
     * "10" sorts before "9", and MAX over "10" and "9" returns "9".
     */
    private static final String KEY_RATE = "rate";
    private static final String KEY_VALUE = "value";


    //sales product values
    private static final String KEY_TOTAL_SUM = "total";
    private static final String KEY_INVOICE_DATE = "invoice_date";

    //invoice add collection values
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_COMMENT = "comment";
    private static final String KEY_COLLECTION = "collection_by";
    private static final String KEY_CASH_DISCOUNT = "cash_discount";
    private static final String KEY_BANKERS_NAME = "bankers_name";
    private static final String KEY_CHEQUE_DATE = "cheque_date";
    private static final String KEY_CHEQUE_NO = "cheque_no";
    private static final String KEY_RECEIPT = "receipt";
    /**
     * Maps to the column literally named "type" in the add_collection and collection_list_offline
     * statements.
     */
    private static final String KEY_TRANSC_TYPE = "type";
    private static final String KEY_UTR_NO = "utr_no";



    // add shop values table
    private static final String KEY_CONTACT_PERSON = "contact_person";
    private static final String KEY_CONTACT_NUMBER = "contact_number";
    private static final String KEY_ADD_CNT = "address_person";
    /**
     * This is the only uppercase column name. SQLite matches identifiers case-insensitively, so a
     * query naming "gst" still reaches the "GST" column of customer and add_shop.
     */
    private static final String KEY_GST = "GST";
    private static final String KEY_LANDLINE_NUMBER = "landline_number";

    //add order values table
    private static final String KEY_ORDER = "order_by";
    private static final String KEY_ORDER_ID = "order_id";
    private static final String KEY_DELIVERY_TIME = "delivery_time";
    private static final String KEY_DELIVERY_SITE = "delivery_site";
    private static final String KEY_SPECIAL_INSTRUCTION = "special_instruction";
    private static final String KEY_GST_TAX = "gst_tax";

    //route values table
    private static final String KEY_DAY = "day";

    //location values table
    private static final String KEY_BATTERY = "battery";
    private static final String KEY_LOC_ACC = "location_accuracy";
    private static final String KEY_GPS = "gps";

    // punch values table
    private static final String KEY_PUNCH_STATUS = "punch_status";

    //customers table
    private static final String TABLE_CUSTOMERS = "customers";

    //districts table
    private static final String TABLE_DISTRICTS = "districts";
    private static final String KEY_STATES_ID = "states_id";

    //sales table
    private static final String TABLE_SALES = "sales";
    private static final String KEY_ACTUAL_QUANTITY = "actual_quantity";
    private static final String KEY_ACTUAL_TOTAL = "actual_total";
    private static final String KEY_UNIT = "unit";
    private static final String KEY_SOLD_QUANTITY = "sold_quantity";
    private static final String KEY_INVOICE_NUMBER = "invoice_number";






    //sales list table
    private static final String TABLE_SALES_LIST = "sales_list";

    //states table
    private static final String TABLE_STATES = "states";

    //punch table
    private static final String TABLE_PUNCH_OFFLINE = "punch";

    //product table
    private static final String TABLE_PRODUCTS = "product";

    //product list table
    private static final String TABLE_PRODUCT_LIST = "product_list";
    /**
     * "uno" is a column separate from "unit"; the product_list statement declares both, each as
     * TEXT.
     */
    private static final String KEY_UNIT_OF_MEASURE = "uno";


    //group list table
    private static final String KEY_PARENT_CUSTOMER = "parent_customer";
    private static final String KEY_GROUP_NUMBER = "group_number";
    private static final String TABLE_GROUP_LIST = "group_list";


    //category table
    private static final String TABLE_CATEGORY = "category";
    private static final String KEY_CAT_NAME = "cat_name";

    //banks table
    private static final String TABLE_BANKS = "bank";

    //expense table
    public static final String TABLE_EXP_CAT = "exp_category";

    //complaint table
    private static final String TABLE_COMPLAINT = "complaint";
    private static final String KEY_COMPLAINT = "complaint";
    private static final String KEY_FILE_PATH = "file_path";

    //feedback table
    private static final String TABLE_FEEDBACK = "feedback";
    private static final String KEY_SHOP_NAME = "shop_name";
    private static final String KEY_FEEDBACK = "feedback_name";
    private static final String KEY_DISTRIBUTER_NAME = "distributername";


    private static final String KEY_DEALER_NAME = "dealer_name";


    //shop table
    private static final String TABLE_COMPLETESHOP_LIST = "shop";
    private static final String KEY_SHOP_PHONE = "phone";
    private static final String KEY_SHOP_STATUS = "status";
    private static final String KEY_SHOP_TYPE = "shop_type";
    private static final String KEY_SHOP_AREA = "area";
    private static final String KEY_SHOP_ADDRESS = "address";
    /**
     * Here the stored name is "routename" with no underscore, unlike RouteTable's "route_name"
     * column.
     */
    private static final String KEY_ROUTE_NAME = "routename";
    private static final String KEY_DISTRICT_NAME = "district_name";
    private static final String KEY_STATE_NAME = "state_name";
    private static final String KEY_GST_TYPE = "gst_type";
    private static final String KEY_CREDIT_PERIOD = "credit_period";
    private static final String KEY_CREDIT_LIMIT = "credit_limit";


    //SHOP LIST TABLE
    private static final String TABLE_SHOP_LIST = "shop_list";
    private static final String KEY_DOWNLOAD_STATUS = "download_status";


    //NEW SHOP LIST TABLE
    private static final String TABLE_ADD_SHOP = "add_shop";

    //order list table
    private static final String TABLE_ADD_ORDER_LIST = "add_order_list";

    //new order list table
    private static final String TABLE_ADD_ORDER = "add_order";


    //sales list table
    private static final String KEY_ORDER_CODE_ID = "order_code";

    //sales products table
    private static final String TABLE_SALES_PRODUCTS = "sales_products";


    //route table
    private static final String TABLE_ROUTE = "route";


    //punch table offline
    private static final String TABLE_DEALER_OFFLINE = "dealer_offline";

    //collection list table
    private static final String TABLE_ADD_COLLECTION_LIST = "collection_list_offline";

    //add collection table
    private static final String TABLE_ADD_COLLECTION = "add_collection";

    //locations table
    private static final String TABLE_LOCATIONS = "locations";

    //customer table
    private static final String TABLE_CUSTOMER = "customer";

    //product edit table
    private static final String TABLE_PRODUCTS_EDIT = "product_edit";

    //route dealer table
    private static final String TABLE_ROUTE_DEALER = "route_dealer";
    private static final String KEY_CUS_NAME = "customer_name";

    //all taluks table
    private static final String TABLE_ALL_TALUKS = "all_taluks";

    /**
     * Each literal statement opens with "(id INTEGER PRIMARY KEY,", which makes id an alias of the
     * SQLite rowid, assigned automatically when an insert omits it or passes null. Without
     * AUTOINCREMENT, the id of the highest deleted row can be handed out again. Column names are
     * typed as literals rather than taken from the KEY_ constants, so renaming a constant leaves
     * these statements unchanged. This one yields "CREATE TABLE all_taluks(id INTEGER PRIMARY
     * KEY,_id TEXT,name TEXT,district TEXT)".
     */
    private static final String CREATE_TALUKALL_TABLE = "CREATE TABLE " + TABLE_ALL_TALUKS
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "name TEXT," + "district TEXT" + ")";


    private static final String CREATE_PRODUCTS_EDIT_TABLE = "CREATE TABLE " + TABLE_PRODUCTS_EDIT
            + "(id INTEGER PRIMARY KEY,"
            + "product_id TEXT," + "product_name TEXT" + ")";

    /**
     * Each row joins a route_id with a dealer_id and carries district and customer_name. All are
     * TEXT with no foreign-key clause, so SQLite does not check the ids against any other table.
     */
    private static final String CREATE_ROUTE_DEALER_TABLE = "CREATE TABLE " + TABLE_ROUTE_DEALER
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "route_id TEXT," + "dealer_id TEXT,"
            + "district TEXT," + "customer_name TEXT" + ")";


    /**
     * For SELECT * the column order in this string fixes the cursor indexes: id is 0, _id 1, name
     * 2, and so on through GST at 15, datetime at 16 and timestamp at 17. Inserting a column
     * mid-list shifts every later index.
     */
    private static final String CREATE_CUSTOMER_TABLE = "CREATE TABLE " + TABLE_CUSTOMER
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "name TEXT," + "address TEXT," + "pincode TEXT," + "district TEXT," +
            "state_name TEXT," +
            "customer_name TEXT," + "telephone TEXT," + "mobile TEXT," + "mail TEXT," +
            "credit_period TEXT," +
            "credit_limit TEXT," + "pan TEXT," + "gst_type TEXT," + "GST TEXT,"
            + "datetime TEXT," + "timestamp TEXT" + ")";


    /**
     * Each token carries a space on both sides, so concatenation never fuses two words. For
     * example, "_id" + INTEGER + PRIMARY_KEY gives "_id INTEGER  PRIMARY KEY ", and SQLite ignores
     * the doubled spaces. The nested classes assemble their statements from these tokens.
     */
    private static final String CREATE_TABLE = " CREATE TABLE ";
    private static final String OPEN_PARENTHESIS = " ( ";
    private static final String CLOSE_PARENTHESIS = " ) ";
    /**
     * Appended last by every nested SQL_CREATE_TABLE, after the closing parenthesis.
     */
    private static final String SEMI_COLON = " ; ";
    private static final String INTEGER = " INTEGER ";
    private static final String TEXT = " TEXT ";
    private static final String REAL = " REAL ";
    private static final String NUMERIC = " NUMERIC ";
    private static final String NONE = " NONE ";
    private static final String AUTOINCREMENT = " AUTOINCREMENT ";
    private static final String PRIMARY_KEY = " PRIMARY KEY ";
    private static final String COMMA = " , ";
    private static final String UNIQUE = " UNIQUE ";
    private static final String NOT_NULL = " NOT NULL ";
    /**
     * DEFAULT is used only by ComplaintTable's flag column. UNIQUE is used by PlanCategory,
     * ComplaintCategory and ExpenseTable.
     */
    private static final String DEFAULT = " DEFAULT ";
    private static final String ON_CONFLICT_REPLACE = " ON CONFLICT REPLACE ";


    /**
     * Coordinates and accuracy are TEXT, so they keep whatever string form they were inserted in.
     * Any numeric comparison, such as accuracy below a threshold, needs a CAST to REAL to avoid a
     * text comparison.
     */
    private static final String CREATE_DEALER_OFFLINE_TABLE = "CREATE TABLE " + TABLE_DEALER_OFFLINE
            + "(id INTEGER PRIMARY KEY,"
            + "latitude TEXT," + "longitude TEXT,"
            + "customer_id TEXT," + "datetime TEXT,"
            + "location_accuracy TEXT," + "punch_status TEXT" + ")";


    /**
     * The table name "complaint" differs from ComplaintTable's "complaint_table", so the two are
     * separate tables in one database.
     */
    private static final String CREATE_COMPLAINT_TABLE = "CREATE TABLE " + TABLE_COMPLAINT
            + "(id INTEGER PRIMARY KEY,"
            + "dealer_name TEXT," + "complaint TEXT,"
            + "timestamp TEXT," + "file_path TEXT" + ")";

    private static final String CREATE_ROUTE_TABLE = "CREATE TABLE " + TABLE_ROUTE
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "day TEXT," + "name TEXT" + ")";

    /**
     * No column here has a UNIQUE constraint. Inserting the same shop_id twice gives two rows that
     * differ only in their automatically assigned id, and removing duplicates is left to whoever
     * writes the rows.
     */
    private static final String CREATE_SHOP_TABLE = "CREATE TABLE " + TABLE_COMPLETESHOP_LIST
            + "(id INTEGER PRIMARY KEY,"
            + "shop_id TEXT," + "datetime TEXT," + "routeid TEXT," + "shop_name TEXT,"
            + "phone TEXT,"
            + "status TEXT," + "shop_type TEXT," + "area TEXT," + "address TEXT,"
            + "routename TEXT,"
            + "district_name TEXT" + ")";

    /**
     * The comma is a separate literal, so the statement reads "...,address TEXT,download_status
     * TEXT,state_name TEXT)". Dropping that "," would make SQLite parse "download_status
     * TEXTstate_name" as a column named download_status with an unknown type, and state_name would
     * be lost.
     */
    private static final String CREATE_SHOP_LIST = "CREATE TABLE " + TABLE_SHOP_LIST
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "name TEXT," + "district TEXT," + "status TEXT," +
            "address TEXT," + "download_status TEXT"
            + "," + "state_name TEXT" + ")";

    /**
     * This uses "routeid" rather than "route_id", and it has both timestamp and datetime columns,
     * like several other literal tables.
     */
    private static final String CREATE_FEEDBACK_TABLE = "CREATE TABLE " + TABLE_FEEDBACK
            + "(id INTEGER PRIMARY KEY,"
            + "shop_id TEXT," + "routeid TEXT," + "timestamp TEXT,"
            + "file_path TEXT," + "distributer_id TEXT," + "feedback_name TEXT,"
            + "datetime TEXT," + "shop_name TEXT" + ")";


    /**
     * Produces "CREATE TABLE exp_category(id INTEGER PRIMARY KEY,_id TEXT,name TEXT)".
     */
    private static final String CREATE_EXP_CAT_TABLE = "CREATE TABLE " + TABLE_EXP_CAT
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT,"
            + "name TEXT"
            + ")";

    /**
     * states_id is plain TEXT with no REFERENCES clause, so SQLite accepts any value, including
     * one that matches no row in states.
     */
    private static final String CREATE_DISTRICTS_TABLE = "CREATE TABLE " + TABLE_DISTRICTS
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT,"
            + "name TEXT," + "states_id TEXT"
            + ")";

    private static final String CREATE_CUSTOMERS_TABLE = "CREATE TABLE " + TABLE_CUSTOMERS
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "name TEXT"
            + ")";

    /**
     * No column declares NOT NULL or DEFAULT. Any column an insert leaves out, such as cheque_no
     * or utr_no on a row that has none, is stored as NULL, and queries must test IS NULL rather
     * than compare against an empty string.
     */
    private static final String CREATE_ADD_COLLECYION_TABLE = "CREATE TABLE " + TABLE_ADD_COLLECTION
            + "(id INTEGER PRIMARY KEY,"
            + "customer_id TEXT," + "route_id TEXT,"
            + "type TEXT," + "amount TEXT,"
            + "comment TEXT," + "invoice_number TEXT,"
            + "invoice_date TEXT," + "cash_discount TEXT,"
            + "bankers_name TEXT," + "cheque_date TEXT,"
            + "cheque_no TEXT," + "utr_no TEXT,"
            + "datetime TEXT," + "receipt TEXT,"
            + "collection_by TEXT," + "timestamp TEXT,"
            + "latitude TEXT," + "longitude TEXT" + ")";

    /**
     * A dealer_id can appear on any number of rows, because nothing in the statement makes it
     * unique.
     */
    private static final String CREATE_ADD_COLLECTION_LIST = "CREATE TABLE " + TABLE_ADD_COLLECTION_LIST
            + "(id INTEGER PRIMARY KEY,"
            + "dealer_id TEXT," + "dealer_name TEXT," + "timestamp TEXT,"
            + "total TEXT," + "type TEXT," + "datetime TEXT,"
            + "invoice_number TEXT" + ")";


    private static final String CREATE_ADD_ORDER_LIST = "CREATE TABLE " + TABLE_ADD_ORDER_LIST
            + "(id INTEGER PRIMARY KEY,"
            + "dealer_id TEXT," + "dealer_name TEXT," + "timestamp TEXT,"
            + "total TEXT," + "datetime TEXT" + ")";


    /**
     * Each row holds one product_id with its quantity, rate, value and gst_tax, next to
     * customer_id, order_by and the latitude/longitude pair, all stored as TEXT.
     */
    private static final String CREATE_ADD_ORDER_TABLE = "CREATE TABLE " + TABLE_ADD_ORDER
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "name TEXT,"
            + "product_id TEXT," + "quantity TEXT,"
            + "rate TEXT," + "timestamp TEXT,"
            + "value TEXT," + "total TEXT,"
            + "customer_id TEXT," + "order_by TEXT,"
            + "latitude TEXT," + "longitude TEXT,"
            + "unit TEXT," + "gst_tax TEXT" + ")";


    private static final String CREATE_ADD_SHOP = "CREATE TABLE " + TABLE_ADD_SHOP
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "name TEXT,"
            + "contact_person TEXT," + "contact_number TEXT,"
            + "landline_number TEXT," + "address TEXT,"
            + "district TEXT," + "timestamp TEXT,"
            + "datetime TEXT," + "state_name TEXT,"
            + "GST TEXT" + ")";


    private static final String CREATE_CATEGORY_TABLE = "CREATE TABLE " + TABLE_CATEGORY
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "cat_name TEXT" + ")";

    private static final String CREATE_BANK_TABLE = "CREATE TABLE " + TABLE_BANKS
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "name TEXT" + ")";


    /**
     * Seven separate TEXT columns, group_one_id through group_seven_id, sit beside pro_cat_id, so
     * each group level needs its own column name in a query.
     */
    private static final String CREATE_PRODUCT_LIST_TABLE = "CREATE TABLE " + TABLE_PRODUCT_LIST
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "name TEXT," + "pro_cat_id TEXT," + "group_one_id TEXT," +
            "group_two_id TEXT,"
            + "group_three_id TEXT," + "group_four_id TEXT," + "group_five_id TEXT,"
            + "group_six_id TEXT," + "group_seven_id TEXT," +
            "gst_tax TEXT," + "pro_code TEXT,"
            + "unit TEXT," + "length TEXT,"
            + "uno TEXT" + ")";


    /**
     * group_number and parent_customer are TEXT, so numeric ordering on group_number needs a CAST;
     * otherwise "10" comes before "2".
     */
    private static final String CREATE_GROUP_LIST_TABLE = "CREATE TABLE " + TABLE_GROUP_LIST
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "pro_cat_id TEXT," + "name TEXT," + "group_number TEXT,"
            + "parent_customer TEXT" + ")";

    private static final String CREATE_PRODUCT_TABLE = "CREATE TABLE " + TABLE_PRODUCTS
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "name TEXT," + "pro_cat_id TEXT," + "pro_code TEXT," +
            "pro_price TEXT,"
            + "length TEXT," + "unit TEXT" + ")";


    /**
     * Unlike dealer_offline, this punch table also stores org_id, hash and device_id, and both
     * tables keep punch_status as TEXT.
     */
    private static final String CREATE_PUNCH_TABLE = "CREATE TABLE " + TABLE_PUNCH_OFFLINE
            + "(id INTEGER PRIMARY KEY,"
            + "org_id TEXT," + "hash TEXT," + "timestamp TEXT," + "device_id TEXT,"
            + "customer_id TEXT," +
            "datetime TEXT," + "latitude TEXT,"
            + "longitude TEXT," + "location_accuracy TEXT,"
            + "punch_status TEXT" + ")";


    /**
     * battery and gps are TEXT like every other column here, so their values come back as strings
     * whatever type they were written with.
     */
    private static final String CREATE_LOCATIONS_TABLE = "CREATE TABLE " + TABLE_LOCATIONS
            + "(id INTEGER PRIMARY KEY,"
            + "latitude TEXT," + "longitude TEXT," + "battery TEXT,"
            + "datetime TEXT," + "location_accuracy TEXT," + "gps TEXT" + ")";


    private static final String CREATE_SALES_LIST = "CREATE TABLE " + TABLE_SALES_LIST
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "customer_id TEXT," + "total TEXT," + "datetime TEXT,"
            + "order_code TEXT" + ")";

    /**
     * Same column list, in the same order, as CREATE_SALES_TABLE; only the table name differs. A
     * row read from one table can therefore be written to the other column for column, and the
     * cursor indexes match.
     */
    private static final String CREATE_SALES_PRODUCTS_TABLE = "CREATE TABLE " + TABLE_SALES_PRODUCTS
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT," + "order_id TEXT," + "product_id TEXT," + "quantity TEXT," +
            "actual_quantity TEXT,"
            + "actual_total TEXT," + "rate TEXT," + "total TEXT,"
            + "unit TEXT," + "sold_quantity TEXT," + "invoice_number TEXT," +
            "status TEXT," + "timestamp TEXT,"
            + "customer_id TEXT," + "sync_status TEXT" + ")";


    private static final String CREATE_STATES_TABLE = "CREATE TABLE " + TABLE_STATES
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT,"
            + "name TEXT"
            + ")";

    private static final String CREATE_SALES_TABLE = "CREATE TABLE " + TABLE_SALES
            + "(id INTEGER PRIMARY KEY,"
            + "_id TEXT,"
            + "order_id TEXT,"
            + "product_id TEXT,"
            + "quantity TEXT,"
            + "actual_quantity TEXT,"
            + "actual_total TEXT,"
            + "rate TEXT,"
            + "total TEXT,"
            + "unit TEXT,"
            + "sold_quantity TEXT,"
            + "invoice_number TEXT,"
            + "status TEXT,"
            + "timestamp TEXT,"
            + "customer_id TEXT,"
            + "sync_status TEXT" + ")";


    //Landmark Table - Related
     static final String PATH_LANDMARK = "landmark";

    static final String PATH_AREA = "area";

    /**
     * Because the class implements BaseColumns, it inherits _ID, which is the same "_id" string
     * written literally in the statement, so code can refer to LandmarkTable._ID.
     */
    public static final class LandmarkTable implements BaseColumns {

        public static final String TABLE_NAME = "landmark";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_LANDMARK_NAME = "landmark_name";

        /**
         * Yields "CREATE TABLE landmark ( _id INTEGER PRIMARY KEY AUTOINCREMENT , landmark_name
         * TEXT ) ;" apart from doubled spaces. AUTOINCREMENT makes SQLite record the largest _id
         * it has issued in sqlite_sequence, so an id is never reused, even after its row is
         * deleted.
         */
        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + OPEN_PARENTHESIS +
                "_id"+ INTEGER + PRIMARY_KEY +AUTOINCREMENT + COMMA +
                COLUMN_LANDMARK_NAME + TEXT +
                CLOSE_PARENTHESIS + SEMI_COLON;

    }


    /**
     * Follows the same pattern as LandmarkTable: an autoincrement "_id" key plus one TEXT name
     * column.
     */
    public  static final class AreaTable implements BaseColumns {

        public static final String TABLE_NAME = "area";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_AREA_NAME = "area_name";

        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + OPEN_PARENTHESIS +
                "_id"+ INTEGER + PRIMARY_KEY +AUTOINCREMENT + COMMA +
                COLUMN_AREA_NAME + TEXT +
                CLOSE_PARENTHESIS + SEMI_COLON;

    }



    /**
     * Follows the same two-column pattern, with "route_name" as the text column.
     */
    public static final class RouteTable implements BaseColumns {

        public static final String TABLE_NAME = "route";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_ROUTE_NAME = "route_name";



        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + OPEN_PARENTHESIS +
                "_id"+ INTEGER + PRIMARY_KEY +AUTOINCREMENT + COMMA +
                COLUMN_ROUTE_NAME + TEXT +
                 CLOSE_PARENTHESIS + SEMI_COLON;

    }

    public static final class PlanCategory implements BaseColumns {


        public static final String TABLE_NAME = "plan_category";
        public static final String COLUMN_ID =  "id";
        public static final String COLUMN_PLAN_ID = "plan_id";
        public static final String COLUMN_PLAN_NAME = "plan_name";


        /**
         * plan_id is UNIQUE. A second insert with an existing plan_id fails with a constraint
         * violation unless the insert asks for another conflict algorithm, for example
         * SQLiteDatabase.CONFLICT_REPLACE, which deletes the old row first. Several rows may still
         * have a NULL plan_id, because SQLite treats NULLs as distinct under UNIQUE.
         */
        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + OPEN_PARENTHESIS +
                "_id"               +  INTEGER  + PRIMARY_KEY +AUTOINCREMENT + COMMA +
                COLUMN_PLAN_ID      + TEXT + UNIQUE + COMMA +
                COLUMN_PLAN_NAME    + TEXT +
                CLOSE_PARENTHESIS   + SEMI_COLON;

    }



    static final String PATH_PLAN_CATEGORY = "plan_category";
    static final String PATH_ROUTE = "route";

    static final String PATH_COMPLAINT = "complaint_table";

    public static final class ComplaintTable implements BaseColumns {

        /**
         * Resolves to
         * "vnd.android.cursor.dir/dalnevio.salesfokuz.expense.common.complaint_table", the
         * MIME type for a set of rows.
         */
        static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/" + CONTENT_AUTHORITY + "." + PATH_COMPLAINT;

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_COMPLAINT).build();

        /**
         * Appends the id as a final path segment: for 42 the result is CONTENT_URI + "/42", and
         * ContentUris.parseId on that URI returns 42. Negative ids are appended as they are, for
         * example "/-1".
         */
        static Uri buildUriWithAppendedId(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static final String TABLE_NAME = "complaint_table";

        public static final String COLUMN_ID = "id";
        public static final String COLUMN_COMPLAINT_ID = "complaint_id";
        public static final String COLUMN_COMPLAINT_CODE = "complaint_code";
        public static final String COLUMN_CUSTOMER_CODE = "customer_code";
        public static final String COLUMN_PHONE = "phone";
        public static final String COLUMN_COMPLAINT_NAME = "complaint_name";
        public static final String COLUMN_DESCRIPTION = "description";
        public static final String COLUMN_ADDRESS = "address";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_CATEGORY = "category";
        public static final String COLUMN_CATEGORY_ID = "category_id";
        public static final String COLUMN_CREATED_DATE = "created_date";
        public static final String COLUMN_FLAG = "flag";
        public static final String COLUMN_LANDMARK = "landmark";



        /**
         * The flag column is last and gets DEFAULT 0. An insert that leaves out flag stores it,
         * through TEXT affinity, as the text "0". In the created table, landmark (index 12) comes
         * before flag (index 13), unlike the order of the constants above.
         */
        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + OPEN_PARENTHESIS +
                "_id"               + INTEGER +PRIMARY_KEY +AUTOINCREMENT  + COMMA +
                COLUMN_COMPLAINT_ID + TEXT + COMMA +
                COLUMN_COMPLAINT_CODE + TEXT + COMMA +
                COLUMN_CUSTOMER_CODE + TEXT + COMMA +
                COLUMN_PHONE + TEXT + COMMA +
                COLUMN_COMPLAINT_NAME + TEXT + COMMA +
                COLUMN_DESCRIPTION + TEXT + COMMA +
                COLUMN_ADDRESS + TEXT + COMMA +
                COLUMN_STATUS + TEXT + COMMA +
                COLUMN_CATEGORY + TEXT + COMMA +
                COLUMN_CATEGORY_ID + TEXT + COMMA +
                COLUMN_CREATED_DATE + TEXT + COMMA +
                COLUMN_LANDMARK + TEXT + COMMA +
                COLUMN_FLAG + TEXT + DEFAULT + "0" +
                CLOSE_PARENTHESIS + SEMI_COLON;
    }

    static final String PATH_COMPLAINT_HISTORY = "complaint_history_table";

    /**
     * Uses the same URI, MIME type and id-helper pattern as ComplaintTable, with the path
     * "complaint_history_table". complaint_id is TEXT with no foreign key, so history rows are
     * linked to complaints only by matching values.
     */
    public static final class ComplaintHistoryTable implements BaseColumns {

        /**
         * Resolves to the dir base type + "/" + CONTENT_AUTHORITY + ".complaint_history_table",
         * the MIME type for a set of history rows.
         */
        static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/" + CONTENT_AUTHORITY + "." + PATH_COMPLAINT_HISTORY;

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_COMPLAINT_HISTORY).build();

        static Uri buildUriWithAppendedId(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static final String TABLE_NAME =  "complaint_history_table";
        public static final String COLUMN_ID  =  "id";
        public static final String COLUMN_HISTORY_ID = "history_id";
        public static final String COLUMN_COMPLAINT_ID = "complaint_id";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_COMMENTS = "comments";
        public static final String COLUMN_DATE_TIME = "complaint_date_time";
        public static final String COLUMN_TIMESTAMP = "timestamp";
        public static final String COLUMN_STATUS_FLAG = "status_flag";



        /**
         * Columns are created in declaration order, so for SELECT * _id is index 0 and status_flag
         * is index 7.
         */
        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME +
                OPEN_PARENTHESIS +
                "_id"                  + INTEGER + PRIMARY_KEY +AUTOINCREMENT  + COMMA +
                COLUMN_HISTORY_ID      + TEXT + COMMA +
                COLUMN_COMPLAINT_ID    + TEXT + COMMA +
                COLUMN_STATUS          + TEXT + COMMA +
                COLUMN_COMMENTS        + TEXT + COMMA +
                COLUMN_DATE_TIME       + TEXT + COMMA +
                COLUMN_TIMESTAMP       + TEXT + COMMA+
                COLUMN_STATUS_FLAG     + TEXT +
                CLOSE_PARENTHESIS      + SEMI_COLON;
    }


    static final String PATH_COMPLAINT_ATTACHMENT = "complaint__attachment_table";

    /**
     * The path constant and TABLE_NAME are the same string, double underscore included. Referring
     * to these constants rather than retyping the name keeps the URI and the table in step.
     */
    public static final class ComplaintAttachmentTable implements  BaseColumns {


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_COMPLAINT_ATTACHMENT).build();

        /**
         * Works like ComplaintTable's helper, appending the numeric id to this class's own
         * CONTENT_URI.
         */
        static Uri buildUriWithAppendedId(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static final String TABLE_NAME =  "complaint__attachment_table";
        public static final String COLUMN_ID  =  "id";
        public static final String COLUMN_COMPLAINT_ID = "complaint_id";
        public static final String COLUMN_HISTORY_ID = "history_id";
        public static final String COLUMN_HISTORY_FLAG = "history_flag";
        public static final String COLUMN_TIMESTAMP = "timestamp";
        public static final String COLUMN_FILE = "file";
        public static final String COLUMN_IMAGE = "image";
        public static final String COLUMN_COMPLAINT_ATTACHMENT_PATH = "complaint_path";


        /**
         * history_flag and history_id are plain TEXT, so nothing enforces that history_id matches
         * a row in complaint_history_table.
         */
        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME +
                OPEN_PARENTHESIS +
                "_id"                  + INTEGER + PRIMARY_KEY +AUTOINCREMENT  + COMMA +
                COLUMN_COMPLAINT_ID    + TEXT + COMMA +
                COLUMN_HISTORY_ID      + TEXT + COMMA +
                COLUMN_HISTORY_FLAG    + TEXT + COMMA +
                COLUMN_TIMESTAMP       + TEXT + COMMA +
                COLUMN_FILE            + TEXT + COMMA +
                COLUMN_IMAGE           + TEXT + COMMA +
                COLUMN_COMPLAINT_ATTACHMENT_PATH + TEXT +
                CLOSE_PARENTHESIS      + SEMI_COLON;

     }


    static final String PATH_COMPLAINT_CATEGORY = "complaint_category";

    /**
     * The stored key column is named exactly as COLUMN_CATEGOTY_ID spells it. It is UNIQUE, so a
     * second category with the same key is rejected, and queries must use the constant's spelling
     * to find the column.
     */
    public static final  class ComplaintCategory implements  BaseColumns {
        public static final String TABLE_NAME = "complaint_category";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_CATEGOTY_ID  = "categoty_id";
        public static final String COLUMN_CATEGORY_NAME  = "category_name";


        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + OPEN_PARENTHESIS +
                "_id" + INTEGER +PRIMARY_KEY +AUTOINCREMENT + COMMA +
                COLUMN_CATEGOTY_ID + TEXT + UNIQUE + COMMA +
                COLUMN_CATEGORY_NAME + TEXT +
                CLOSE_PARENTHESIS + SEMI_COLON;
    }

    static final String PATH_USER_OFFLINE_PUNCH = "user_offline_punch";

    /**
     * Its time column is "date_time", while the literal punch and dealer_offline tables use
     * "datetime", so column names cannot be shared between these tables in queries.
     */
    public static final  class UserOfflinePunch implements BaseColumns {

        public static final String TABLE_NAME = "user_offline_punch";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_COMPLAINT_ID = "complaint_id";
        public static final String COLUMN_LATITUDE = "latitude";
        public static final String COLUMN_LONGITUDE  = "longitude";
        public static final String COLUMN_DATE_TIME = "date_time";
        public static final String COLUMN_LOCATION_ACCURACY = "location_accuracy";
        public static final String  COLUMN_PUNCH_STATUS = "punch_status";


        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME +
                OPEN_PARENTHESIS +
                "_id" + INTEGER + PRIMARY_KEY +AUTOINCREMENT  + COMMA +
                COLUMN_COMPLAINT_ID + TEXT + COMMA+
                COLUMN_LATITUDE  + TEXT + COMMA+
                COLUMN_LONGITUDE + TEXT +COMMA+
                COLUMN_DATE_TIME + TEXT +COMMA+
                COLUMN_LOCATION_ACCURACY + TEXT +COMMA+
                COLUMN_PUNCH_STATUS + TEXT+
                CLOSE_PARENTHESIS + SEMI_COLON;

    }

    static final String PATH_SALES = "sales_table";

    /**
     * COLUMN_SALES_ID ("sales_id") and COLUMN_ID ("sale_id") are two separate TEXT columns, and
     * neither is the key; the key is the autoincrement "_id".
     */
    public static final class SalesTable implements BaseColumns {


        static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/" + CONTENT_AUTHORITY + "." + PATH_SALES;

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_SALES).build();

        static Uri buildUriWithAppendedId(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static final String TABLE_NAME = "sales_table";
        public static final String COLUMN_SALES_ID = "sales_id";
        public static final String COLUMN_ID = "sale_id";
        public static final String COLUMN_CUSTOMER_NAME = "customer_name";
        public static final String COLUMN_PHONE = "phone";
        public static final String COLUMN_TIMESTAMP = "timestamp";
        public static final String COLUMN_DATE = "date";
        public static final String COLUMN_ROUTE = "route";
        public static final String COLUMN_ADDRESS = "address";
        public static final String COLUMN_DISTRICT = "district";
        public static final String COLUMN_AREA = "area";
        public static final String COLUMN_AMOUNT = "amount";
        public static final String COLUMN_PLAN_ID = "plan_id";
        public static final String COLUMN_PACKAGE = "package";
        public static final String COLUMN_UPDATE_STATUS = "update_status";
        public static final String COLUMN_LANDMARK = "landmark";
        public static final String COLUMN_NOTE = "note";
        public static final String COLUMN_FLAG = "flag";


        /**
         * Creation order differs from declaration order: timestamp is index 4 before phone at 5,
         * and date (14) and plan_id (15) come after landmark. The flag column here has no DEFAULT,
         * so an insert without it leaves NULL, unlike ComplaintTable's flag.
         */
        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + OPEN_PARENTHESIS +
                "_id"               + INTEGER +PRIMARY_KEY +AUTOINCREMENT  + COMMA +
                COLUMN_SALES_ID     + TEXT + COMMA +
                COLUMN_ID           + TEXT + COMMA +
                COLUMN_CUSTOMER_NAME+ TEXT + COMMA +
                COLUMN_TIMESTAMP    + TEXT + COMMA +
                COLUMN_PHONE        + TEXT + COMMA +
                COLUMN_ROUTE        + TEXT + COMMA +
                COLUMN_DISTRICT     + TEXT + COMMA +
                COLUMN_ADDRESS      + TEXT + COMMA +
                COLUMN_AREA         + TEXT + COMMA +
                COLUMN_AMOUNT       + TEXT + COMMA +
                COLUMN_PACKAGE      + TEXT + COMMA +
                COLUMN_UPDATE_STATUS + TEXT + COMMA +
                COLUMN_LANDMARK     + TEXT + COMMA +
                COLUMN_DATE         + TEXT + COMMA +
                COLUMN_PLAN_ID      + TEXT + COMMA +
                COLUMN_NOTE         + TEXT + COMMA +
                COLUMN_FLAG         + TEXT +
                CLOSE_PARENTHESIS + SEMI_COLON;
    }

 //exp_category table related
    static final String PATH_EXPENSE = "exp_category";


     /**
      * CONTENT_URI is built from TABLE_NAME, which holds the same string as PATH_EXPENSE, so the
      * URI path and the MIME suffix both end in "exp_category". TABLE_NAME itself is
      * package-private while CONTENT_URI is public.
      */
     public static final class ExpenseTable implements BaseColumns {

        static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/" + CONTENT_AUTHORITY + "." + PATH_EXPENSE;

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(ExpenseTable.TABLE_NAME).build();

        /**
         * For id 7 this returns CONTENT_URI + "/7", following the same rule as the other tables'
         * helpers.
         */
        static Uri buildUriWithAppendedId(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }



        // The table name for this content provider
        static final String TABLE_NAME = "exp_category"; // database expense table name

        // Database id for the expense
        public static final String  COLUMN_ID = "id";           // database id key (long)

        public static final String  COLUMN_FIELD_ID = "field_id";           // database field id key (long)

        // Database expense name
        public static final String COLUMN_NAME = "name";


        // Database create statement
        static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + OPEN_PARENTHESIS +
                "_id"        + INTEGER +PRIMARY_KEY +AUTOINCREMENT  + COMMA +
                COLUMN_ID    + INTEGER +UNIQUE +COMMA +
                COLUMN_FIELD_ID + INTEGER + COMMA +
                COLUMN_NAME  + TEXT + CLOSE_PARENTHESIS + SEMI_COLON;
    }

}
