/*
 * Keeps the app's local SQLite store: on first open the helper creates twenty-nine tables whose
 * columns, apart from the integer id, are all TEXT, and its methods insert into, update, read and
 * empty them. Most readers run a SELECT, walk the cursor and copy one column into an ArrayList.
 * Callers that need several fields of the same rows call several readers and match the lists by
 * position. Several list readers put a prompt or "0000" at index 0, so a list of names and the
 * matching list of ids have the same length and share indexes. Readers close the connection when
 * done, and the next getWritableDatabase or getReadableDatabase call opens it again.
 */
package dalnevio.salesfokuz.expense.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.expense.response.Expense_Category;

/**
 * Extends SQLiteOpenHelper, so the framework opens the file named by DATABASE_NAME only when a
 * method first asks for a connection. It then picks onCreate or onUpgrade by comparing the stored
 * schema version with DATABASE_VERSION. Every method here gets its connection through that call
 * and keeps none in a field.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Table names used by the CREATE statements and the queries below, one constant per table.
     * Changing a value here renames the table only for databases built by onCreate afterwards;
     * existing files keep the names they were created with.
     */
    private static final String TABLE_ADD_COLLECTION = "add_collection";
    private static final String TABLE_ADD_COLLECTION_LIST = "collection_list_offline";
    private static final String TABLE_ADD_ORDER = "add_order";
    private static final String TABLE_ADD_ORDER_LIST = "add_order_list";
    private static final String TABLE_ADD_SHOP = "add_shop";
    private static final String TABLE_ALL_TALUKS = "all_taluks";
    private static final String TABLE_BANKS = "bank";
    private static final String TABLE_CATEGORY = "category";
    private static final String TABLE_COMPLAINT = "complaint";
    /**
     * The table named "shop" is separate from "shop_list" (TABLE_SHOP_LIST) and "add_shop", and
     * each of them has its own CREATE statement with different columns.
     */
    private static final String TABLE_COMPLETESHOP_LIST = "shop";
    /**
     * customer and customers are two different tables: customer holds full contact, credit and tax
     * fields, while customers has only _id and name.
     */
    private static final String TABLE_CUSTOMER = "customer";
    private static final String TABLE_CUSTOMERS = "customers";
    private static final String TABLE_DEALER_OFFLINE = "dealer_offline";
    private static final String TABLE_DISTRICTS = "districts";
    private static final String TABLE_EXP_CAT = "exp_category";
    private static final String TABLE_FEEDBACK = "feedback";
    private static final String TABLE_GROUP_LIST = "group_list";
    private static final String TABLE_LOCATIONS = "locations";
    private static final String TABLE_PRODUCTS = "product";
    private static final String TABLE_PRODUCTS_EDIT = "product_edit";
    private static final String TABLE_PRODUCT_LIST = "product_list";
    private static final String TABLE_PUNCH_OFFLINE = "punch";
    private static final String TABLE_ROUTE = "route";
    private static final String TABLE_ROUTE_DEALER = "route_dealer";
    private static final String TABLE_SALES = "sales";
    private static final String TABLE_SALES_LIST = "sales_list";
    private static final String TABLE_SALES_PRODUCTS = "sales_products";
    private static final String TABLE_SHOP_LIST = "shop_list";
    private static final String TABLE_STATES = "states";

    /**
     * Column names shared across tables. The same name appears in many tables, so the table
     * constant in a query, not the column constant, decides which rows are read.
     */
    private static final String KEY_ACTUAL_QUANTITY = "actual_quantity";
    private static final String KEY_ACTUAL_TOTAL = "actual_total";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_BANKERS_NAME = "bankers_name";
    private static final String KEY_BATTERY = "battery";
    private static final String KEY_CASH_DISCOUNT = "cash_discount";
    private static final String KEY_CAT_NAME = "cat_name";
    private static final String KEY_CHEQUE_DATE = "cheque_date";
    private static final String KEY_CHEQUE_NO = "cheque_no";
    private static final String KEY_COLLECTION = "collection_by";
    private static final String KEY_COMMENT = "comment";
    private static final String KEY_COMPLAINT = "complaint";
    private static final String KEY_CONTACT_NUMBER = "contact_number";
    private static final String KEY_CONTACT_PERSON = "contact_person";
    private static final String KEY_CREDIT_LIMIT = "credit_limit";
    private static final String KEY_CREDIT_PERIOD = "credit_period";
    private static final String KEY_CUS_ID = "customer_id";
    private static final String KEY_CUS_NAME = "customer_name";
    private static final String KEY_DATETIME = "datetime";
    private static final String KEY_DAY = "day";
    private static final String KEY_DEALER_ID = "dealer_id";
    private static final String KEY_DEALER_NAME = "dealer_name";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_DISTRIBUTER_ID = "distributer_id";
    private static final String KEY_DISTRICT = "district";
    private static final String KEY_DISTRICT_NAME = "district_name";
    private static final String KEY_DOWNLOAD_STATUS = "download_status";
    private static final String KEY_EMAIL = "mail";
    private static final String KEY_FEEDBACK = "feedback_name";
    private static final String KEY_FILE_PATH = "file_path";
    private static final String KEY_GPS = "gps";
    private static final String KEY_GROUP_FIVE_ID = "group_five_id";
    private static final String KEY_GROUP_FOUR_ID = "group_four_id";
    private static final String KEY_GROUP_NUMBER = "group_number";
    private static final String KEY_GROUP_ONE_ID = "group_one_id";
    private static final String KEY_GROUP_SEVEN_ID = "group_seven_id";
    private static final String KEY_GROUP_SIX_ID = "group_six_id";
    private static final String KEY_GROUP_THREE_ID = "group_three_id";
    private static final String KEY_GROUP_TWO_ID = "group_two_id";
    private static final String KEY_GST = "GST";
    private static final String KEY_GST_TAX = "gst_tax";
    private static final String KEY_GST_TYPE = "gst_type";
    private static final String KEY_HASH = "hash";
    /**
     * Every table's first column uses this name as INTEGER PRIMARY KEY, which in SQLite is the
     * rowid alias. An insert that leaves it out, as Expense_Category does, gets the next number
     * assigned automatically.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_INVOICE_DATE = "invoice_date";
    private static final String KEY_INVOICE_NUMBER = "invoice_number";
    private static final String KEY_LANDLINE_NUMBER = "landline_number";
    private static final String KEY_LAT = "latitude";
    private static final String KEY_LENGTH = "length";
    private static final String KEY_LOC_ACC = "location_accuracy";
    private static final String KEY_LON = "longitude";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_MOCK_Location = "mock_location_flag";
    private static final String KEY_NAME = "name";
    private static final String KEY_ORDER = "order_by";
    private static final String KEY_ORDER_CODE_ID = "order_code";
    private static final String KEY_ORDER_ID = "order_id";
    private static final String KEY_ORG_ID = "org_id";
    private static final String KEY_PAN = "pan";
    private static final String KEY_PARENT_CUSTOMER = "parent_customer";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PIN = "pincode";
    private static final String KEY_PRO_CAT_ID = "pro_cat_id";
    private static final String KEY_PRO_CODE = "pro_code";
    private static final String KEY_PRO_ID = "product_id";
    private static final String KEY_PRO_NAME = "product_name";
    private static final String KEY_PRO_PRICE = "pro_price";
    private static final String KEY_PUNCH_STATUS = "punch_status";
    private static final String KEY_QUANTITY = "quantity";
    private static final String KEY_RATE = "rate";
    private static final String KEY_RECEIPT = "receipt";
    private static final String KEY_ROUTE_DID = "routeid";
    private static final String KEY_ROUTE_ID = "route_id";
    private static final String KEY_ROUTE_NAME = "routename";
    /**
     * Holds the same text as KEY_ADDRESS, so both constants name one column. A single CREATE
     * statement may use only one of them, because SQLite rejects a table that repeats a column
     * name.
     */
    private static final String KEY_SHOP_ADDRESS = "address";
    private static final String KEY_SHOP_AREA = "area";
    private static final String KEY_SHOP_ID = "shop_id";
    private static final String KEY_SHOP_NAME = "shop_name";
    /**
     * Same text as KEY_PHONE, so the two constants can replace each other in any query.
     */
    private static final String KEY_SHOP_PHONE = "phone";
    /**
     * Same text as KEY_STATUS, so shop, shop_list and the sales tables all call their state column
     * status.
     */
    private static final String KEY_SHOP_STATUS = "status";
    private static final String KEY_SHOP_TYPE = "shop_type";
    private static final String KEY_SOLD_QUANTITY = "sold_quantity";
    private static final String KEY_STATES_ID = "states_id";
    private static final String KEY_STATE_NAME = "state_name";
    private static final String KEY_STATUS = "status";
    private static final String KEY_SYNC_STATUS = "sync_status";
    private static final String KEY_TALUK = "taluk";
    private static final String KEY_TELEPHONE = "telephone";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_TINNO = "tin_num";
    private static final String KEY_TOTAL_SUM = "total";
    private static final String KEY_TRANSC_TYPE = "type";
    private static final String KEY_UNIT = "unit";
    /**
     * KEY_UNIT_OF_MEASURE is a separate column named uno, while KEY_UOM and KEY_UNIT both resolve
     * to unit. product_list therefore ends up with both a unit and a uno column.
     */
    private static final String KEY_UNIT_OF_MEASURE = "uno";
    /**
     * Alias of KEY_UNIT. add_order, product_list and both sales tables store their unit through
     * this name and product through KEY_UNIT, but every one of them reads and writes a column
     * called unit.
     */
    private static final String KEY_UOM = "unit";
    private static final String KEY_UTR_NO = "utr_no";
    private static final String KEY_VALUE = "value";
    /**
     * Text column holding an id that comes with each record, kept apart from the local integer id;
     * Expense_Category fills it from item.get_id(). Lookups such as getunit and getroute_id match
     * on this column, and the *_id list readers return it.
     */
    private static final String KEY_WEB_ID = "_id";

    /**
     * Name of the database file in the app's database directory. Changing it makes the helper open
     * a new empty file and run onCreate there.
     */
    private static final String DATABASE_NAME = "trackerdatabase";
    /**
     * Schema version handed to the framework. While it stays 1, onUpgrade never runs. Raising it
     * makes the framework call onUpgrade once for each existing database whose stored version is
     * lower, while a new install goes through onCreate only.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Adds mock_location_flag as a TEXT column to locations, whose CREATE statement does not list
     * it. The column therefore exists only in databases that have gone through onUpgrade. Existing
     * rows get null in it.
     */
    private static final String DATABASE_ALTER_LOCATION_TABLE = "ALTER TABLE " + TABLE_LOCATIONS
            + " ADD COLUMN " + KEY_MOCK_Location + " TEXT";


    /**
     * route rows: local id, the route's _id, the day the route belongs to and its name.
     * getroute_id(day) looks routes up by day, and getroute_names and getroute_id() list all of
     * them.
     */
    private static final String CREATE_ROUTE_TABLE = "CREATE TABLE " + TABLE_ROUTE + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_DAY + " TEXT,"
            + KEY_NAME + " TEXT" + ")";

    /**
     * route_dealer links a route_id to a dealer_id and carries the dealer's district, taluk and
     * customer name. The district list, the per-district customer lists, the taluks per route and
     * both parent-customer lists all read this table rather than districts or customer.
     */
    private static final String CREATE_ROUTE_DEALER_TABLE = "CREATE TABLE " + TABLE_ROUTE_DEALER + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_ROUTE_ID + " TEXT,"
            + KEY_DEALER_ID + " TEXT,"
            + KEY_DISTRICT + " TEXT,"
            + KEY_TALUK + " TEXT,"
            + KEY_CUS_NAME + " TEXT" + ")";

    /**
     * category keeps its label in cat_name, not name. getcategory_name and getcategory_id both
     * sort on that column.
     */
    private static final String CREATE_CATEGORY_TABLE = "CREATE TABLE " + TABLE_CATEGORY + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_CAT_NAME + " TEXT" + ")";

    /**
     * product: pro_cat_id links a product to a category _id and is filtered by the
     * getproduct_*_by_cat readers. getvalue reads pro_price and getunit reads unit. Every value,
     * price included, is stored as TEXT.
     */
    private static final String CREATE_PRODUCT_TABLE = "CREATE TABLE " + TABLE_PRODUCTS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT,"
            + KEY_PRO_CAT_ID + " TEXT,"
            + KEY_PRO_CODE + " TEXT,"
            + KEY_PRO_PRICE + " TEXT,"
            + KEY_LENGTH + " TEXT,"
            + KEY_UNIT + " TEXT" + ")";

    /**
     * Offline punch records: organisation id, a hash, timestamps, device and customer ids,
     * position with its accuracy, and a punch status, all stored as text.
     */
    private static final String CREATE_PUNCH_TABLE = "CREATE TABLE " + TABLE_PUNCH_OFFLINE + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ORG_ID + " TEXT,"
            + KEY_HASH + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_DEVICE_ID + " TEXT,"
            + KEY_CUS_ID + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_LAT + " TEXT,"
            + KEY_LON + " TEXT,"
            + KEY_LOC_ACC + " TEXT,"
            + KEY_PUNCH_STATUS + " TEXT" + ")";

    /**
     * add_order keeps one row per ordered product line with quantity, rate, value, total, the
     * ordering customer, who placed the order and the position. The unit goes under the shared
     * unit column name, and the tax under gst_tax.
     */
    private static final String CREATE_ADD_ORDER_TABLE = "CREATE TABLE " + TABLE_ADD_ORDER + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT,"
            + KEY_PRO_ID + " TEXT,"
            + KEY_QUANTITY + " TEXT,"
            + KEY_RATE + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_VALUE + " TEXT,"
            + KEY_TOTAL_SUM + " TEXT,"
            + KEY_CUS_ID + " TEXT,"
            + KEY_ORDER + " TEXT,"
            + KEY_LAT + " TEXT,"
            + KEY_LON + " TEXT,"
            + KEY_UOM + " TEXT,"
            + KEY_GST_TAX + " TEXT" + ")";

    /**
     * add_collection holds each collected payment. The collection readers below return one of its
     * columns, either for every row or for rows whose timestamp is below a bound. The update
     * methods rewrite a row chosen by local id or by invoice_number.
     */
    private static final String CREATE_ADD_COLLECYION_TABLE = "CREATE TABLE " + TABLE_ADD_COLLECTION + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_CUS_ID + " TEXT,"
            + KEY_ROUTE_ID + " TEXT,"
            + KEY_TRANSC_TYPE + " TEXT,"
            + KEY_AMOUNT + " TEXT,"
            + KEY_COMMENT + " TEXT,"
            + KEY_INVOICE_NUMBER + " TEXT,"
            + KEY_INVOICE_DATE + " TEXT,"
            + KEY_CASH_DISCOUNT + " TEXT,"
            + KEY_BANKERS_NAME + " TEXT,"
            + KEY_CHEQUE_DATE + " TEXT,"
            + KEY_CHEQUE_NO + " TEXT,"
            + KEY_UTR_NO + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_RECEIPT + " TEXT,"
            + KEY_COLLECTION + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_LAT + " TEXT,"
            + KEY_LON + " TEXT,"
            + KEY_TOTAL_SUM + " TEXT" + ")";

    /**
     * locations samples: latitude, longitude, battery, time, accuracy and a gps field.
     * mock_location_flag is added only by DATABASE_ALTER_LOCATION_TABLE.
     */
    private static final String CREATE_LOCATIONS_TABLE = "CREATE TABLE " + TABLE_LOCATIONS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_LAT + " TEXT,"
            + KEY_LON + " TEXT,"
            + KEY_BATTERY + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_LOC_ACC + " TEXT,"
            + KEY_GPS + " TEXT" + ")";

    /**
     * dealer_offline records a punch at a dealer: position, customer id, time, accuracy and punch
     * status.
     */
    private static final String CREATE_DEALER_OFFLINE_TABLE = "CREATE TABLE " + TABLE_DEALER_OFFLINE + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_LAT + " TEXT,"
            + KEY_LON + " TEXT,"
            + KEY_CUS_ID + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_LOC_ACC + " TEXT,"
            + KEY_PUNCH_STATUS + " TEXT" + ")";

    /**
     * product_edit pairs a product_id with a product_name, each as text.
     */
    private static final String CREATE_PRODUCTS_EDIT_TABLE = "CREATE TABLE " + TABLE_PRODUCTS_EDIT + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_PRO_ID + " TEXT,"
            + KEY_PRO_NAME + " TEXT" + ")";

    /**
     * complaint rows keep the dealer name, the complaint text, a timestamp and a file_path, which
     * getdealer_filepath_complaint lists.
     */
    private static final String CREATE_COMPLAINT_TABLE = "CREATE TABLE " + TABLE_COMPLAINT + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_DEALER_NAME + " TEXT,"
            + KEY_COMPLAINT + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_FILE_PATH + " TEXT" + ")";

    /**
     * customer holds full contact, credit and tax fields. The email column is called mail, and GST
     * and gst_type are separate columns. The getcustomer_* readers each return one of these
     * columns for every row.
     */
    private static final String CREATE_CUSTOMER_TABLE = "CREATE TABLE " + TABLE_CUSTOMER + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT,"
            + KEY_ADDRESS + " TEXT,"
            + KEY_PIN + " TEXT,"
            + KEY_DISTRICT + " TEXT,"
            + KEY_STATE_NAME + " TEXT,"
            + KEY_CUS_NAME + " TEXT,"
            + KEY_TELEPHONE + " TEXT,"
            + KEY_MOBILE + " TEXT,"
            + KEY_EMAIL + " TEXT,"
            + KEY_CREDIT_PERIOD + " TEXT,"
            + KEY_CREDIT_LIMIT + " TEXT,"
            + KEY_PAN + " TEXT,"
            + KEY_GST_TYPE + " TEXT,"
            + KEY_GST + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_TIMESTAMP + " TEXT" + ")";

    /**
     * districts tie a name to a state through states_id, which getalldistricts filters on.
     */
    private static final String CREATE_DISTRICTS_TABLE = "CREATE TABLE " + TABLE_DISTRICTS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT,"
            + KEY_STATES_ID + " TEXT" + ")";

    /**
     * all_taluks tie each taluk to a district value, and gettaluk and gettalukbyid filter on that
     * column.
     */
    private static final String CREATE_TALUKALL_TABLE = "CREATE TABLE " + TABLE_ALL_TALUKS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT,"
            + KEY_DISTRICT + " TEXT" + ")";

    /**
     * exp_category holds the expense categories added by Expense_Category and read back by
     * getexp_catid and getexp_catname.
     */
    private static final String CREATE_EXP_CAT_TABLE = "CREATE TABLE " + TABLE_EXP_CAT + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT" + ")";

    /**
     * shop uses routeid (KEY_ROUTE_DID) rather than route_id, plus routename. Its address and
     * status columns come from the KEY_SHOP_* aliases.
     */
    private static final String CREATE_SHOP_TABLE = "CREATE TABLE " + TABLE_COMPLETESHOP_LIST + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_SHOP_ID + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_ROUTE_DID + " TEXT,"
            + KEY_SHOP_NAME + " TEXT,"
            + KEY_SHOP_PHONE + " TEXT,"
            + KEY_SHOP_STATUS + " TEXT,"
            + KEY_SHOP_TYPE + " TEXT,"
            + KEY_SHOP_AREA + " TEXT,"
            + KEY_SHOP_ADDRESS + " TEXT,"
            + KEY_ROUTE_NAME + " TEXT,"
            + KEY_DISTRICT_NAME + " TEXT" + ")";

    /**
     * feedback rows: shop, routeid, timestamp, file path, distributer id, the feedback text under
     * feedback_name, time and shop name. The getfeedback* readers each return one of these
     * columns, and deletefeedbackrow removes rows by timestamp.
     */
    private static final String CREATE_FEEDBACK_TABLE = "CREATE TABLE " + TABLE_FEEDBACK + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_SHOP_ID + " TEXT,"
            + KEY_ROUTE_DID + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_FILE_PATH + " TEXT,"
            + KEY_DISTRIBUTER_ID + " TEXT,"
            + KEY_FEEDBACK + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_SHOP_NAME + " TEXT" + ")";

    /**
     * product_list carries seven group id columns, a category id, the tax, the code, the unit, the
     * length and uno.
     */
    private static final String CREATE_PRODUCT_LIST_TABLE = "CREATE TABLE " + TABLE_PRODUCT_LIST + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT,"
            + KEY_PRO_CAT_ID + " TEXT,"
            + KEY_GROUP_ONE_ID + " TEXT,"
            + KEY_GROUP_TWO_ID + " TEXT,"
            + KEY_GROUP_THREE_ID + " TEXT,"
            + KEY_GROUP_FOUR_ID + " TEXT,"
            + KEY_GROUP_FIVE_ID + " TEXT,"
            + KEY_GROUP_SIX_ID + " TEXT,"
            + KEY_GROUP_SEVEN_ID + " TEXT,"
            + KEY_GST_TAX + " TEXT,"
            + KEY_PRO_CODE + " TEXT,"
            + KEY_UOM + " TEXT,"
            + KEY_LENGTH + " TEXT,"
            + KEY_UNIT_OF_MEASURE + " TEXT" + ")";

    /**
     * group_list rows carry a group_number and a parent_customer alongside the category id and the
     * name.
     */
    private static final String CREATE_GROUP_LIST_TABLE = "CREATE TABLE " + TABLE_GROUP_LIST + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_PRO_CAT_ID + " TEXT,"
            + KEY_NAME + " TEXT,"
            + KEY_GROUP_NUMBER + " TEXT,"
            + KEY_PARENT_CUSTOMER + " TEXT" + ")";

    /**
     * add_order_list holds one header per order: dealer, timestamp, total and time.
     * update_total_order rewrites the total by timestamp, and getorder_total reads it the same
     * way.
     */
    private static final String CREATE_ADD_ORDER_LIST = "CREATE TABLE " + TABLE_ADD_ORDER_LIST + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_DEALER_ID + " TEXT,"
            + KEY_DEALER_NAME + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_TOTAL_SUM + " TEXT,"
            + KEY_DATETIME + " TEXT" + ")";

    /**
     * sales_list: customer, total, time and order_code for each sale, next to the _id.
     */
    private static final String CREATE_SALES_LIST = "CREATE TABLE " + TABLE_SALES_LIST + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_CUS_ID + " TEXT,"
            + KEY_TOTAL_SUM + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_ORDER_CODE_ID + " TEXT" + ")";

    /**
     * sales_products and sales below are built from the same list of columns, so their layouts are
     * identical. A change to one statement does not carry over to the other.
     */
    private static final String CREATE_SALES_PRODUCTS_TABLE = "CREATE TABLE " + TABLE_SALES_PRODUCTS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_ORDER_ID + " TEXT,"
            + KEY_PRO_ID + " TEXT,"
            + KEY_QUANTITY + " TEXT,"
            + KEY_ACTUAL_QUANTITY + " TEXT,"
            + KEY_ACTUAL_TOTAL + " TEXT,"
            + KEY_RATE + " TEXT,"
            + KEY_TOTAL_SUM + " TEXT,"
            + KEY_UOM + " TEXT,"
            + KEY_SOLD_QUANTITY + " TEXT,"
            + KEY_INVOICE_NUMBER + " TEXT,"
            + KEY_STATUS + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_CUS_ID + " TEXT,"
            + KEY_SYNC_STATUS + " TEXT" + ")";

    /**
     * Same column set as sales_products: order and product ids, ordered, actual and sold
     * quantities, rate, totals, unit, invoice, status, timestamp, customer and sync status.
     */
    private static final String CREATE_SALES_TABLE = "CREATE TABLE " + TABLE_SALES + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_ORDER_ID + " TEXT,"
            + KEY_PRO_ID + " TEXT,"
            + KEY_QUANTITY + " TEXT,"
            + KEY_ACTUAL_QUANTITY + " TEXT,"
            + KEY_ACTUAL_TOTAL + " TEXT,"
            + KEY_RATE + " TEXT,"
            + KEY_TOTAL_SUM + " TEXT,"
            + KEY_UOM + " TEXT,"
            + KEY_SOLD_QUANTITY + " TEXT,"
            + KEY_INVOICE_NUMBER + " TEXT,"
            + KEY_STATUS + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_CUS_ID + " TEXT,"
            + KEY_SYNC_STATUS + " TEXT" + ")";

    /**
     * customers keeps just _id and name, unlike the fuller customer table.
     */
    private static final String CREATE_CUSTOMERS_TABLE = "CREATE TABLE " + TABLE_CUSTOMERS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT" + ")";

    /**
     * collection_list_offline holds one summary per dealer: total, type, time and invoice number.
     * update_collectionlist and deletecollectionlistdata address a row by local id;
     * update_total_coll and get_collection_totalval address it by timestamp.
     */
    private static final String CREATE_ADD_COLLECTION_LIST = "CREATE TABLE " + TABLE_ADD_COLLECTION_LIST + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_DEALER_ID + " TEXT,"
            + KEY_DEALER_NAME + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_TOTAL_SUM + " TEXT,"
            + KEY_TRANSC_TYPE + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_INVOICE_NUMBER + " TEXT" + ")";

    /**
     * bank holds _id and name, which getallBankName and getallBankId read.
     */
    private static final String CREATE_BANK_TABLE = "CREATE TABLE " + TABLE_BANKS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT" + ")";
    /**
     * shop_list keeps a download_status along with name, district, status, address and state.
     */
    private static final String CREATE_SHOP_LIST = "CREATE TABLE " + TABLE_SHOP_LIST + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT,"
            + KEY_DISTRICT + " TEXT,"
            + KEY_SHOP_STATUS + " TEXT,"
            + KEY_ADDRESS + " TEXT,"
            + KEY_DOWNLOAD_STATUS + " TEXT,"
            + KEY_STATE_NAME + " TEXT" + ")";

    /**
     * add_shop: a shop entered on the device, with contact person, contact and landline numbers,
     * address, district, timestamp, time, state and GST.
     */
    private static final String CREATE_ADD_SHOP = "CREATE TABLE " + TABLE_ADD_SHOP + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT,"
            + KEY_CONTACT_PERSON + " TEXT,"
            + KEY_CONTACT_NUMBER + " TEXT,"
            + KEY_LANDLINE_NUMBER + " TEXT,"
            + KEY_ADDRESS + " TEXT,"
            + KEY_DISTRICT + " TEXT,"
            + KEY_TIMESTAMP + " TEXT,"
            + KEY_DATETIME + " TEXT,"
            + KEY_STATE_NAME + " TEXT,"
            + KEY_GST + " TEXT" + ")";

    /**
     * states: _id and name. deleteState_Table empties it.
     */
    private static final String CREATE_STATES_TABLE = "CREATE TABLE " + TABLE_STATES + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_WEB_ID + " TEXT,"
            + KEY_NAME + " TEXT" + ")";


    /**
     * Only records the context, file name and version. No database is opened until a method asks
     * for a connection.
     */
    public DatabaseHelper(Context context) {
        // The null cursor factory makes the framework use its default cursor type.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the file has no stored version yet, inside a transaction the framework opens.
     * If any CREATE fails, all of them roll back and the version is not recorded, so the next open
     * tries again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // None of the tables refers to another, so the order of these statements does not matter.
        // A table left out here never exists on a fresh install, and each query on it would raise
        // an SQLException.
        db.execSQL(CREATE_ROUTE_TABLE);
        db.execSQL(CREATE_ROUTE_DEALER_TABLE);
        db.execSQL(CREATE_CATEGORY_TABLE);
        db.execSQL(CREATE_PRODUCT_TABLE);
        db.execSQL(CREATE_PUNCH_TABLE);
        db.execSQL(CREATE_ADD_ORDER_TABLE);
        db.execSQL(CREATE_ADD_COLLECYION_TABLE);
        db.execSQL(CREATE_LOCATIONS_TABLE);
        db.execSQL(CREATE_DEALER_OFFLINE_TABLE);
        db.execSQL(CREATE_PRODUCTS_EDIT_TABLE);
        db.execSQL(CREATE_COMPLAINT_TABLE);
        db.execSQL(CREATE_CUSTOMER_TABLE);
        db.execSQL(CREATE_DISTRICTS_TABLE);
        db.execSQL(CREATE_TALUKALL_TABLE);
        db.execSQL(CREATE_EXP_CAT_TABLE);
        db.execSQL(CREATE_SHOP_TABLE);
        db.execSQL(CREATE_FEEDBACK_TABLE);
        db.execSQL(CREATE_PRODUCT_LIST_TABLE);
        db.execSQL(CREATE_GROUP_LIST_TABLE);
        db.execSQL(CREATE_ADD_ORDER_LIST);
        db.execSQL(CREATE_SALES_LIST);
        db.execSQL(CREATE_SALES_PRODUCTS_TABLE);
        db.execSQL(CREATE_SALES_TABLE);
        db.execSQL(CREATE_CUSTOMERS_TABLE);
        db.execSQL(CREATE_ADD_COLLECTION_LIST);
        db.execSQL(CREATE_BANK_TABLE);
        db.execSQL(CREATE_SHOP_LIST);
        db.execSQL(CREATE_ADD_SHOP);
        db.execSQL(CREATE_STATES_TABLE);
    }

    /**
     * Called only when DATABASE_VERSION is higher than the stored version. oldVersion and
     * newVersion are not consulted, so every upgrade runs the same single statement.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // SQLite's ADD COLUMN fails if locations already has mock_location_flag. The framework
        // records the new version only after this returns without an exception.
        db.execSQL(DATABASE_ALTER_LOCATION_TABLE);
    }


//Expense Category

    public long Expense_Category(Expense_Category item) {
        // Inserts one expense category: the item's id goes into _id and its name into name, and
        // SQLite assigns the local id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_WEB_ID, item.get_id());
        values.put(KEY_NAME, item.getName());

        // SQLiteDatabase.insert reports failure by returning -1 instead of throwing, so callers
        // must check for -1; on success the value is the new rowid.
        long id = db.insert(TABLE_EXP_CAT, null, values);


        // The log line is written whether the insert succeeded or not.
        LogUtils.d("Database", "Expense Categories added");
        // Closing here means the next call on this helper opens the connection again.
        db.close();
        return id;

    }

    public void deleteExp_Cat_Table() {
        // Removes every row but keeps the table. id is a plain INTEGER PRIMARY KEY without
        // AUTOINCREMENT, so once the table is empty, new rows are numbered from 1 again. Unlike
        // the readers, this method leaves the connection open.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_EXP_CAT);
        LogUtils.d("Database", "EXP CAT Table Deleted");
    }

    public ArrayList<String> getexp_catid() {
        // Returns the _id of every expense category after a fixed "0000". getexp_catname builds
        // its list from the same query with a prompt at index 0, so element i of one matches
        // element i of the other when both read the rows in the same order. Example: two
        // categories give ["0000","7","9"] here and ["Select a Category *","Travel","Food"] there.
        ArrayList<String> data1 = new ArrayList<String>();
        // The placeholder takes index 0, where the name list has its prompt, so the real entries
        // start at index 1 in both lists.
        data1.add(0, "0000");
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_EXP_CAT;
            // There is no ORDER BY, so the rows come in whatever order SQLite's scan yields.
            // Pairing with getexp_catname relies on both scans agreeing.
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // The column is looked up by the literal name "_id", the same text as
                        // KEY_WEB_ID.
                        String utype = cursor.getString(cursor.getColumnIndex("_id"));
                        data1.add(utype);
                    } while (cursor.moveToNext());
                }
                // The cursor and the connection are closed only on this path.
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data1;

    }
    public ArrayList<String> getexp_catname() {
        // Names of the expense categories behind the prompt "Select a Category *", read with the
        // same query as getexp_catid.
        ArrayList<String> data1 = new ArrayList<String>();
        data1.add(0, "Select a Category *");
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_EXP_CAT;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // The column is looked up by the literal name "name", equal to KEY_NAME.
                        String utype = cursor.getString(cursor.getColumnIndex("name"));
                        data1.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data1;

    }


    //Districts

    public void deleteDistrict_Table() {
        // Empties districts and leaves the connection open. getalldistricts then returns an empty
        // list until rows are inserted again.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_DISTRICTS);
        LogUtils.d("Database", "Customer Table Deleted");
    }


    public ArrayList<String> getdistricts() {
        // Builds the district list from route_dealer, not from the districts table, so only
        // districts with at least one dealer appear. DISTINCT collapses repeats, and ORDER BY
        // sorts with SQLite's default binary collation, which puts uppercase before lowercase:
        // "Zone" comes ahead of "area".
        ArrayList<String> data1 = new ArrayList<String>();
        // Prompt at index 0. getdistricts_id runs the same query without a prompt, so the district
        // at index k here is at index k-1 there.
        data1.add(0, "Select a District");
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            // DISTINCT(district) is plain DISTINCT over the one selected column; the parentheses
            // change nothing. A null district counts as one value and sorts before all text.
            String selectQuery = " SELECT DISTINCT(district) FROM " + TABLE_ROUTE_DEALER +
                    " ORDER BY"
                    + " " + KEY_DISTRICT + " ASC ";
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex("district"));
                        data1.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data1;

    }
    public ArrayList<String> getdistricts_id() {
        // Returns the same district values as getdistricts, without the leading prompt; the values
        // are the district text itself. Example: dealer rows with districts B, A and B give
        // ["A","B"] here and ["Select a District","A","B"] from getdistricts.
        ArrayList<String> data1 = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT DISTINCT(district) FROM " + TABLE_ROUTE_DEALER +
                    " ORDER BY"
                    + " " + KEY_DISTRICT + " ASC ";
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_DISTRICT));
                        data1.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data1;

    }

    public ArrayList<String> getalldistricts(String id) {
        // Names of the districts whose states_id equals the argument, sorted by name, with no
        // prompt. An unknown state id yields an empty list.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = " SELECT * FROM " + TABLE_DISTRICTS + " WHERE " + KEY_STATES_ID + " =?" + " ORDER BY " + KEY_NAME + " ASC";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            // The argument is already a String. For a null id, String.valueOf yields the text
            // "null", so the query then looks for states_id = 'null' instead of receiving a null
            // bind argument.
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    public ArrayList<String> getalldistricts_id() {
        // Returns the _id of every district in the table, unfiltered and unsorted. Its length and
        // order follow the whole table, not the state filter and name order of getalldistricts.
        ArrayList<String> data1 = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT * FROM " + TABLE_DISTRICTS;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex("_id"));
                        data1.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data1;

    }

    // STATES

    public void deleteState_Table() {
        // Removes every states row and leaves the connection open. The local variable named
        // selectQuery holds a DELETE statement.
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "delete from " + TABLE_STATES;
        db.execSQL(selectQuery);
        LogUtils.d("Database", "Customer Table Deleted");
    }

    // Taluks
    public void deleteTalukAll_Table() {
        // Removes every taluk. gettaluk and gettalukbyid return empty lists until rows are
        // inserted again.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_ALL_TALUKS);
        LogUtils.d("Database", "Customer Table Deleted");
    }

    public ArrayList<String> gettaluk(String webid) {
        // Names of the taluks whose district column equals the argument, with no prompt and no
        // sort. gettalukbyid applies the same filter and returns _id, so element i of both lists
        // describes the same row when both queries read the rows in the same order.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = " SELECT  * FROM " + TABLE_ALL_TALUKS + " WHERE " + KEY_DISTRICT + " =?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(webid)});
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> gettalukbyid(String webid) {
        // The _id values of the taluks in one district: the id counterpart of gettaluk, read with
        // the identical query.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = " SELECT  * FROM " + TABLE_ALL_TALUKS + " WHERE " + KEY_DISTRICT + " =?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(webid)});
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_WEB_ID));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    //Customer Table
    public void deleteAllCustomer() {
        // Removes every customer row in one statement; deleteCustomer removes single rows.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_CUSTOMER);
        LogUtils.d("Database", "Customer Table Deleted");
    }

    public boolean deleteCustomer(String timestamp) {
        // Matches the argument, named timestamp, against _id in customer. Returns true when at
        // least one row was removed and false when none matched; every row sharing that _id goes
        // together.
        SQLiteDatabase db = this.getWritableDatabase();
        String deletequery = KEY_WEB_ID + "=?";
        return db.delete(TABLE_CUSTOMER, deletequery, new String[]{String.valueOf(timestamp)}) > 0;
    }

    public ArrayList<String> getcustomer_dates() {
        // One datetime per customer row. The getcustomer_* readers scan the same table with the
        // same unordered query, so callers combine their lists by index.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_CUSTOMER;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_DATETIME));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcustomer_district() {
        // The district of each customer row, with repeats kept and the same length and order as
        // the other getcustomer_* lists.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_CUSTOMER;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_DISTRICT));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }
    public ArrayList<String> getcustomer_tinno() {
        // The tin_num value of each customer row, one entry per row.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_CUSTOMER;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // When the result has no tin_num column, getColumnIndex returns -1 and the
                        // entry is added as null, so the list still has one element per customer
                        // row.
                        String utype = cursor.getColumnIndex(KEY_TINNO) < 0 ? null : cursor.getString(cursor.getColumnIndex(KEY_TINNO));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcustomer_email() {
        // Reads the mail column (KEY_EMAIL) of each customer row.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_CUSTOMER;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_EMAIL));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcustomer_phone() {
        // The phone value of each customer row, one entry per row.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_CUSTOMER;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // Same guard as in getcustomer_tinno: without a phone column in the result
                        // the index is negative and null is added for the row, which keeps this
                        // list the same length as the other customer lists.
                        String utype = cursor.getColumnIndex(KEY_PHONE) < 0 ? null : cursor.getString(cursor.getColumnIndex(KEY_PHONE));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcustomer_addr() {
        // The address of each customer row, in the shared scan order.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_CUSTOMER;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_ADDRESS));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcustomer_name() {
        // The name of each customer row. Index i here matches index i of the other getcustomer_*
        // lists.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_CUSTOMER;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    // Route Table
    public void deleteAllRoute() {
        // Empties route. getroute_id(day) then returns "", and the route list readers return empty
        // lists.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_ROUTE);
        LogUtils.d("Database", "Route Table Deleted");
    }

    public void deleteAllRouteDealer() {
        // Clearing route_dealer empties every list built from it: districts, customers per
        // district, taluks per route, dealers per route and both parent-customer lists. Those with
        // a placeholder keep only index 0.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_ROUTE_DEALER);
        LogUtils.d("Database", "Route Dealer Table Deleted");
    }

    // Category Table
    public void deleteAllCategory() {
        // Empties category. getcategory_name and getcategory_id then return just their index-0
        // entries.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_CATEGORY);
        LogUtils.d("Database", "Category Table Deleted");
    }

    public ArrayList<String> gettaluks_name_from_routedealer(String id) {
        // Distinct taluk values of the dealers on the given route_id, sorted ascending. This reads
        // route_dealer, not all_taluks, so a taluk with no dealer on the route is missing. Three
        // dealers in one taluk give one entry.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = " SELECT  DISTINCT(taluk) FROM " + TABLE_ROUTE_DEALER + " WHERE " + KEY_ROUTE_ID + " =?" + " ORDER BY " + KEY_TALUK + " ASC ";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_TALUK));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    // Category
    public ArrayList<String> getcategory_name() {
        // Category names sorted by cat_name after the prompt "Category". getcategory_id uses the
        // same ORDER BY with "0000" at index 0, so the lists pair by index. Categories with equal
        // names have no fixed order between them, so their ids may come out in either order.
        ArrayList<String> data1 = new ArrayList<String>();
        data1.add(0, "Category");
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_CATEGORY + " ORDER BY " + KEY_CAT_NAME + " ASC ";
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String category = cursor.getString(cursor.getColumnIndex(KEY_CAT_NAME));
                        data1.add(category);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data1;

    }

    public ArrayList<String> getcategory_id() {
        // The _id of each category in cat_name order, behind the placeholder "0000".
        ArrayList<String> data1 = new ArrayList<String>();
        data1.add(0, "0000");
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_CATEGORY + " ORDER BY " + KEY_CAT_NAME + " ASC ";
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_WEB_ID));
                        data1.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data1;

    }

    // Product
    public ArrayList<String> getproduct_name() {
        // Every product name, with no prompt and no sort. getproduct_id reads _id with the same
        // scan, so the two lists pair by index.
        ArrayList<String> data1 = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT * FROM " + TABLE_PRODUCTS;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                        data1.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data1;

    }

    public ArrayList<String> getproduct_id() {
        // The _id of every product, in the same scan order as getproduct_name.
        ArrayList<String> data1 = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_PRODUCTS;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_WEB_ID));
                        data1.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data1;

    }

    public ArrayList<String> getproduct_name_by_cat(String category_id) {
        // Names of the products whose pro_cat_id equals the given category id. If a caller passes
        // the "0000" placeholder from getcategory_id, only products whose pro_cat_id is exactly
        // that text match.
        ArrayList<String> data2 = new ArrayList<String>();
        String selectQuery = " SELECT  * FROM " + TABLE_PRODUCTS + " WHERE " + KEY_PRO_CAT_ID + " =?";
        SQLiteDatabase db_test = this.getWritableDatabase();
        try {
            Cursor cursor = db_test.rawQuery(selectQuery, new String[]{String.valueOf(category_id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String product_name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                        data2.add(product_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_test.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data2;
    }

    public ArrayList<String> getproduct_id_by_cat(String category_id) {
        // Applies the same filter as getproduct_name_by_cat and returns _id, so the two results
        // pair by index.
        ArrayList<String> data3 = new ArrayList<String>();
        String selectQuery = " SELECT  * FROM " + TABLE_PRODUCTS + " WHERE " + KEY_PRO_CAT_ID + " =?";
        SQLiteDatabase db_test = this.getWritableDatabase();
        try {
            Cursor cursor = db_test.rawQuery(selectQuery, new String[]{String.valueOf(category_id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String product_id = cursor.getString(cursor.getColumnIndex(KEY_WEB_ID));
                        data3.add(product_id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_test.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data3;
    }

    public void deleteAllProduct() {
        // After this, getunit, getunit_products and getvalue return "" for every id, and the
        // product list readers return empty lists.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_PRODUCTS);
        LogUtils.d("Database", "Product Table Deleted");
    }

    public String getunit_products(String id) {
        // Returns the unit of the product whose _id equals id. The loop walks every match and
        // keeps the last one, and with no match the initial "" comes back. Example: rows (_id 5,
        // unit kg) and (_id 5, unit box), read in that order, give "box".
        String unit = "";
        String selectQuery = " SELECT  * FROM " + TABLE_PRODUCTS + " WHERE " + KEY_WEB_ID + " =?";
        // getReadableDatabase hands back the writable connection unless the file cannot be opened
        // for writing, so the close below shuts the same connection the other methods use.
        SQLiteDatabase db_role = this.getReadableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        unit = cursor.getString(cursor.getColumnIndex(KEY_UNIT));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return unit;
    }

    public String getunit(String id) {
        // Same query and result as getunit_products: the unit of the last product row whose _id
        // matches, or "" when none does. The local variable named routeid holds the unit.
        String routeid = "";
        String selectQuery = " SELECT  * FROM " + TABLE_PRODUCTS + " WHERE " + KEY_WEB_ID + " =?";
        SQLiteDatabase db_role = this.getReadableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        routeid = cursor.getString(cursor.getColumnIndex(KEY_UNIT));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return routeid;
    }

    public String getvalue(String id) {
        // Returns pro_price of the matching product as stored text, for example "120.50", not a
        // number. "" means no product has that _id.
        String idvalue = "";
        String selectQuery = " SELECT  * FROM " + TABLE_PRODUCTS + " WHERE " + KEY_WEB_ID + " =?";
        SQLiteDatabase db_role = this.getReadableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        idvalue = cursor.getString(cursor.getColumnIndex(KEY_PRO_PRICE));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return idvalue;
    }

    public String getroute_id(String day) {
        // Finds the routes whose day column equals the argument and returns the _id of the last
        // one read, or "" when no route has that day. Two routes on the same day yield only one
        // id.
        String routeid = "";
        String selectQuery = " SELECT  * FROM " + TABLE_ROUTE + " WHERE " + " " + KEY_DAY + " =?";
        SQLiteDatabase db_role = this.getReadableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(day)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        routeid = cursor.getString(cursor.getColumnIndex(KEY_WEB_ID));
                        // Each matched id is logged. The log after the loop shows the final value,
                        // which is "" when nothing matched.
                        LogUtils.d("NAME", routeid);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        LogUtils.d("NAME", routeid);

        return routeid;
    }

    public String getroute_id_by_dealerid(String day) {
        // Matches the argument, named day, against dealer_id in route_dealer and returns the
        // route_id of the last matching row, or "". A dealer on several routes resolves to the one
        // scanned last.
        String routeid = "";
        String selectQuery = " SELECT  * FROM " + TABLE_ROUTE_DEALER + " WHERE " + " " + KEY_DEALER_ID + " =?";
        SQLiteDatabase db_role = this.getReadableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(day)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        routeid = cursor.getString(cursor.getColumnIndex(KEY_ROUTE_ID));
                        LogUtils.d("NAME", routeid);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        LogUtils.d("NAME", routeid);

        return routeid;
    }
    public ArrayList<String> getroute_names() {
        // Route names from route, unordered and with no prompt. getroute_id() reads _id with the
        // same scan, so index i of both lists describes one route.
        ArrayList<String> roles = new ArrayList<String>();
        SQLiteDatabase db_role = this.getReadableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ROUTE;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String routename = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                        LogUtils.d("NAME", routename);
                        roles.add(routename);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return roles;

    }

    public ArrayList<String> getroute_id() {
        // This overload lists every route's _id, while getroute_id(day) returns a single id for
        // one day.
        ArrayList<String> roles = new ArrayList<String>();
        SQLiteDatabase db_role = this.getReadableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ROUTE;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String routeid = cursor.getString(cursor.getColumnIndex(KEY_WEB_ID));
                        LogUtils.d("NAME", routeid);
                        roles.add(routeid);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return roles;

    }

    public ArrayList<String> getdealer_id(String id_route) {
        // Every dealer_id on the given route, in scan order, with duplicates kept and no
        // placeholder.
        ArrayList<String> dealerid = new ArrayList<String>();
        String selectQuery = " SELECT  * FROM " + TABLE_ROUTE_DEALER + " WHERE " + KEY_ROUTE_ID + " =?";

        SQLiteDatabase db_test = this.getWritableDatabase();
        try {
            Cursor cursor = db_test.rawQuery(selectQuery, new String[]{String.valueOf(id_route)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        String customerid = cursor.getString(cursor.getColumnIndex(KEY_DEALER_ID));
                        dealerid.add(customerid);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_test.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return dealerid;
    }

    public ArrayList<String> getcus_id(String district) {
        // The dealer_id of every route_dealer row in the district, after "0000".
        // getcus_name(district) uses the same filter with a prompt at index 0, so index i there
        // names the customer whose dealer id is at index i here.
        ArrayList<String> dealerid = new ArrayList<String>();
        dealerid.add(0, "0000");
        // Rows are neither de-duplicated nor sorted, so a dealer listed on two routes in the
        // district appears twice here and twice in getcus_name.
        String selectQuery = " SELECT  * FROM " + TABLE_ROUTE_DEALER + " WHERE " + KEY_DISTRICT + " =?";

        SQLiteDatabase db_test = this.getWritableDatabase();
        try {
            Cursor cursor = db_test.rawQuery(selectQuery, new String[]{String.valueOf(district)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        String customerid = cursor.getString(cursor.getColumnIndex(KEY_DEALER_ID));
                        dealerid.add(customerid);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_test.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return dealerid;
    }

    /**
     * DISTINCT on customer_name, sorted by customer_name, after a prompt at index 0.
     * getdealer_idAll takes one dealer_id per customer_name under the same sort and puts "0000" at
     * index 0, so the two lists line up by position. When several dealers share a customer_name,
     * only one of their ids is listed for that name.
     */
    public ArrayList<String> getdealer_nameAll() {
        ArrayList<String> customername = new ArrayList<String>();
        customername.add(0, "Select a Parent Customer");
        // DISTINCT treats all null customer_name values as one value, and nulls sort before any
        // text in ascending order. A null name would therefore take index 1, right after the
        // prompt. getdealer_idAll's GROUP BY gathers null names into one group in the same place.
        String selectQuery = " SELECT DISTINCT(customer_name) FROM " + TABLE_ROUTE_DEALER
                + " ORDER BY " + KEY_CUS_NAME + " ASC";

        SQLiteDatabase db_test = this.getWritableDatabase();
        try {
            Cursor cursor = db_test.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        // The local variable named customerid holds a customer name here.
                        String customerid = cursor.getString(cursor.getColumnIndex(KEY_CUS_NAME));
                        customername.add(customerid);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_test.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return customername;
    }

    /**
     * One dealer_id per distinct customer_name, in the same order as getdealer_nameAll. When
     * several dealer_id values share a customer_name, which of them is returned is not fixed.
     */
    public ArrayList<String> getdealer_idAll() {
        ArrayList<String> dealerid = new ArrayList<String>();
        dealerid.add(0, "0000");
        // Example: rows (D1, Alpha), (D2, Alpha) and (D3, Beta) give ["0000", D1 or D2, D3] here,
        // while getdealer_nameAll gives ["Select a Parent Customer","Alpha","Beta"].
        String selectQuery = " SELECT " + KEY_DEALER_ID + " FROM " + TABLE_ROUTE_DEALER
                + " GROUP BY " + KEY_CUS_NAME + " ORDER BY " + KEY_CUS_NAME + " ASC";

        SQLiteDatabase db_test = this.getWritableDatabase();
        try {
            Cursor cursor = db_test.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        String customerid = cursor.getString(cursor.getColumnIndex(KEY_DEALER_ID));
                        dealerid.add(customerid);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_test.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return dealerid;
    }

    public ArrayList<String> getcus_name(String district) {
        ArrayList<String> customername = new ArrayList<String>();
        // Customer names of the dealers in one district, unsorted and with repeats kept, behind
        // "Select a Customer". It is the name counterpart of getcus_id(district), which puts
        // "0000" at index 0.
        customername.add(0, "Select a Customer");
        String selectQuery = " SELECT  * FROM " + TABLE_ROUTE_DEALER + " WHERE " + KEY_DISTRICT + " =?";

        SQLiteDatabase db_test = this.getWritableDatabase();
        try {
            Cursor cursor = db_test.rawQuery(selectQuery, new String[]{String.valueOf(district)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        String customerid = cursor.getString(cursor.getColumnIndex(KEY_CUS_NAME));
                        customername.add(customerid);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_test.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return customername;
    }

    public ArrayList<String> getcus_id() {
        // Every dealer_id in route_dealer, with no filter, placeholder or de-duplication, so a
        // dealer on two routes appears twice.
        ArrayList<String> dealerid = new ArrayList<String>();
        String selectQuery = " SELECT  * FROM " + TABLE_ROUTE_DEALER;

        SQLiteDatabase db_test = this.getWritableDatabase();
        try {
            Cursor cursor = db_test.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();

                        String customerid = cursor.getString(cursor.getColumnIndex(KEY_DEALER_ID));
                        dealerid.add(customerid);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_test.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return dealerid;
    }

    //COMPLAINT
    public ArrayList<String> getdealer_filepath_complaint() {
        // The file_path of each complaint row in scan order. The entry is null where no path was
        // stored.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_COMPLAINT;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_FILE_PATH));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    //FEEDBACK
    public void deleteAllFeedback() {
        // Empties feedback. Unlike the other bulk deletes it writes no log line.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_FEEDBACK);
    }

    public boolean deletefeedbackrow(String name) {
        // Deletes the feedback rows whose timestamp equals the argument and reports whether any
        // were removed. Every row sharing that timestamp goes together.
        SQLiteDatabase db = this.getWritableDatabase();
        String deletequery = KEY_TIMESTAMP + "=?";
        return db.delete(TABLE_FEEDBACK, deletequery, new String[]{String.valueOf(name)}) > 0;
    }

    public ArrayList<String> getfeedbackid() {
        // The local integer id of each feedback row, returned as text by getString: 12 becomes
        // "12".
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_FEEDBACK;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_ID));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }


    public ArrayList<String> get_feedbackrouteid() {
        // The routeid column (KEY_ROUTE_DID) of each feedback row. The getfeedback* readers all
        // run the same unordered query, so their lists pair by index.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_FEEDBACK;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_ROUTE_DID));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }


    public ArrayList<String> getfeedback_shopid() {
        // The shop_id of each feedback row, in the shared feedback scan order.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_FEEDBACK;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_SHOP_ID));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }


    public ArrayList<String> getfeedback_distributor() {
        // The distributer_id of each feedback row, in the shared feedback scan order.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_FEEDBACK;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_DISTRIBUTER_ID));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getdealer_filepath_feedback() {
        // The file_path of each feedback row. The entry is null where no file was attached.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_FEEDBACK;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_FILE_PATH));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getfeedback() {
        // Reads feedback_name (KEY_FEEDBACK), the column that holds the feedback text.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_FEEDBACK;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_FEEDBACK));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getdealer_timestamps_feedback() {
        // These timestamps are the values deletefeedbackrow takes, so an entry from this list
        // deletes the row at the same index in the other feedback lists, and any other row with
        // that timestamp.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_FEEDBACK;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_TIMESTAMP));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public void delete_Add_Order_Table() {
        // Empties add_order_list, the order headers. The line rows in add_order are left
        // untouched.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_ADD_ORDER_LIST);
        LogUtils.d("Database", "Customer Table Deleted");
    }

    public long update_total_order(String id, String timestamp) {
        // Writes the first argument, named id, into the total column of every add_order_list row
        // with the given timestamp. Returns the number of rows changed, widened to long: 0 when
        // the timestamp is unknown.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TOTAL_SUM, id);
        return db.update(TABLE_ADD_ORDER_LIST, values, KEY_TIMESTAMP + " =?", new String[]{String.valueOf(timestamp)});
    }

    public boolean deleteorderlistII_timestamp(String name) {
        // Removes order headers by timestamp and returns true if at least one row matched.
        SQLiteDatabase db = this.getWritableDatabase();
        String deletequery = KEY_TIMESTAMP + "=?";
        return db.delete(TABLE_ADD_ORDER_LIST, deletequery, new String[]{String.valueOf(name)}) > 0;
    }

    public String getorder_total(String webid) {
        // Looks up add_order_list by timestamp (the argument is named webid) and returns the total
        // text of the last matching row, or "" when none matches.
        String total_sum = "";
        String selectQuery = " SELECT  * FROM " + TABLE_ADD_ORDER_LIST + " WHERE " + KEY_TIMESTAMP + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(webid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        total_sum = cursor.getString(cursor.getColumnIndex(KEY_TOTAL_SUM));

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

    public long deletecollectionlist(String name) {
        // Deletes from add_collection, not collection_list_offline, the row whose local id equals
        // the argument. Returns the number removed, 0 or 1, because id is the primary key.
        SQLiteDatabase db = this.getWritableDatabase();

        // The id arrives as a string, and SQLite applies the column's integer affinity to it, so
        // "5" matches row 5.
        long recordsAffected = db.delete(TABLE_ADD_COLLECTION, KEY_ID + "=?", new String[]{String.valueOf(name)});
        return recordsAffected;
    }

    public long update_collection(String id, String location, String date_ic, String date_id, String date_cd,
                                  String date_cb) {
        // Rewrites one add_collection row chosen by local id. total comes from location, type from
        // date_ic, receipt from date_id, comment from date_cd and amount from date_cb. Returns the
        // number of rows changed.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, id);
        values.put(KEY_TOTAL_SUM, location);
        values.put(KEY_TRANSC_TYPE, date_ic);
        values.put(KEY_RECEIPT, date_id);
        values.put(KEY_COMMENT, date_cd);
        values.put(KEY_AMOUNT, date_cb);
        return db.update(TABLE_ADD_COLLECTION, values, KEY_ID + " =?", new String[]{String.valueOf(id)});
    }

    public long update_collectionnew(String id, String total_sum, String collection_by, String inv_number,
                                     String inv_date, String cash_discount, String bankers_name, String cheuqe_date,
                                     String cheque_num, String utr_num, String cashierImage, String cashier_Comment) {
        // Rewrites the payment details of every add_collection row whose invoice_number equals
        // inv_number, so rows sharing an invoice number are all overwritten. amount takes
        // total_sum, type takes collection_by, receipt takes cashierImage and comment takes
        // cashier_Comment.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, id);
        values.put(KEY_AMOUNT, total_sum);
        values.put(KEY_TRANSC_TYPE, collection_by);
        values.put(KEY_INVOICE_NUMBER, inv_number);
        values.put(KEY_INVOICE_DATE, inv_date);
        values.put(KEY_CASH_DISCOUNT, cash_discount);
        values.put(KEY_BANKERS_NAME, bankers_name);
        values.put(KEY_CHEQUE_DATE, cheuqe_date);
        values.put(KEY_CHEQUE_NO, cheque_num);
        values.put(KEY_UTR_NO, utr_num);
        values.put(KEY_RECEIPT, cashierImage);
        values.put(KEY_COMMENT, cashier_Comment);
        // invoice_number is both set and matched with inv_number, so a matched row keeps its
        // invoice number. Returns the number of rows updated.
        return db.update(TABLE_ADD_COLLECTION, values, KEY_INVOICE_NUMBER + " =?", new String[]{String.valueOf(inv_number)});
    }

    public float get_collection_amount(String webid) {
        // Reads the amount of the add_collection row whose local id equals the argument. SQLite
        // converts the stored text, so "250.50" reads as 250.5. Returns 0 when no row matches or
        // the query fails.
        float total_amount = 0 ;
        String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_ID + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(webid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // getFloat has float precision: an amount stored as "1234567.89" comes
                        // back as about 1234567.9.
                        total_amount = cursor.getFloat(cursor.getColumnIndex(KEY_AMOUNT));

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

        return total_amount;
    }
    public ArrayList<String> getcomment_collection() {
        // The comment of each add_collection row. Every collection reader below without an
        // argument runs this same unordered scan, so the lists from getdatetime_collection,
        // getreceipts_collection and the others pair by index.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_COMMENT));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcomment_collection(String total_count) {
        // Same column, limited to rows whose timestamp is less than the argument. Both sides are
        // TEXT, so they compare character by character, not as numbers: "900" is greater than
        // "1700" because '9' > '1'. Values of equal length compare as numbers would.
        ArrayList<String> data = new ArrayList<String>();
        // Rows with a null timestamp are never returned, because a comparison with NULL is not
        // true.
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_COMMENT));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getdatetime_collection() {
        // The datetime of each add_collection row in the shared scan order.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_DATETIME));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getdatetime_collection(String total_count) {
        // The datetime of rows whose timestamp is below the bound, compared as text, as in
        // getcomment_collection(String).
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_DATETIME));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getreceipts_collection() {
        // The receipt column of each add_collection row. update_collection and
        // update_collectionnew write it from their date_id and cashierImage arguments.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_RECEIPT));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getreceipts_collection(String total_count) {
        // Receipts of rows below the timestamp bound. The bounded readers share one WHERE clause,
        // so their lists pair by index as the unbounded ones do.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_RECEIPT));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcollectionby_collection() {
        // The collection_by column of each add_collection row. No update method in this class
        // writes it; update_collectionnew's collection_by argument goes into type.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_COLLECTION));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcollectionby_collection(String total_count) {
        // collection_by values of rows below the timestamp bound, compared as text.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_COLLECTION));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getchequedate_collection() {
        // The cheque_date of each add_collection row. It is null for rows saved without one.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_CHEQUE_DATE));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getchequedate_collection(String total_count) {
        // Cheque dates of rows below the timestamp bound, in the same order as the other bounded
        // lists.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_CHEQUE_DATE));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getchequeno_collection() {
        // The cheque_no of each add_collection row, in the shared scan order.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_CHEQUE_NO));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getchequeno_collection(String total_count) {
        // Cheque numbers of rows below the timestamp bound, compared as text.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_CHEQUE_NO));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getUtrno_collection() {
        // The utr_no of each add_collection row, in the shared scan order.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_UTR_NO));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getUtrno_collection(String total_count) {
        // UTR numbers of rows below the timestamp bound. An empty list means no row's timestamp
        // sorts before the bound.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_UTR_NO));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getInvoiceNo_collection() {
        // The invoice_number of each add_collection row. These are the values update_collectionnew
        // matches on.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_INVOICE_NUMBER));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getInvoiceNo_collection(String total_count) {
        // Invoice numbers of rows below the timestamp bound, compared as text.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_INVOICE_NUMBER));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getInvoiceDate_collection() {
        // The invoice_date of each add_collection row, in the shared scan order.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_INVOICE_DATE));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getInvoiceDate_collection(String total_count) {
        // Invoice dates of rows below the timestamp bound, in the same order as the other bounded
        // lists.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_INVOICE_DATE));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getDiscount_collection() {
        // The cash_discount of each add_collection row, as stored text.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_CASH_DISCOUNT));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getDiscount_collection(String total_count) {
        // Cash discounts of rows below the timestamp bound, compared as text.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_CASH_DISCOUNT));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getBankersName_collection() {
        // The bankers_name of each add_collection row, in the shared scan order.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_BANKERS_NAME));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getBankersName_collection(String total_count) {
        // Bankers' names of rows below the timestamp bound, compared as text.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_BANKERS_NAME));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcollectionby_timestamp() {
        // The timestamp of each add_collection row. These are the values the bounded readers
        // compare against their argument.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_TIMESTAMP));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcollectionby_timestamp(String total_count) {
        // Timestamps that are themselves below the bound. Example: stored "1000", "1500" and
        // "2000" with bound "1600" give ["1000","1500"].
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_TIMESTAMP));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcollectionby_latitudes() {
        // The latitude of each add_collection row, as stored text.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_LAT));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcollectionby_latitudes(String total_count) {
        // Latitudes of rows below the timestamp bound, in the same order as the other bounded
        // lists.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_LAT));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcollectionby_longitudes() {
        // The longitude of each add_collection row, as stored text.
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_LON));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public ArrayList<String> getcollectionby_longitudes(String total_count) {
        // Longitudes of rows below the timestamp bound. Paired with
        // getcollectionby_latitudes(String) under the same bound, index i gives one row's
        // position.
        ArrayList<String> data = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + TABLE_ADD_COLLECTION + " WHERE " + KEY_TIMESTAMP + " <?";
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            Cursor cursor = db_role.rawQuery(selectQuery, new String[]{String.valueOf(total_count)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_LON));
                        data.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;

    }

    public long update_collectionlist(String total_sum, String id, String collection_by) {
        // Updates one collection_list_offline row chosen by local id: total from total_sum and
        // type from collection_by. The argument order differs from update_collection: the total
        // comes first here and the id second. Returns the number of rows changed.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_TOTAL_SUM, total_sum);
        values.put(KEY_TRANSC_TYPE, collection_by);
        return db.update(TABLE_ADD_COLLECTION_LIST, values, KEY_ID + " =?", new String[]{String.valueOf(id)});
    }

    public void delete_Add_Collection_Table() {
        // Empties collection_list_offline, not add_collection. The connection stays open.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_ADD_COLLECTION_LIST);
        LogUtils.d("Database", "Customer Table Deleted");
    }

    public long deletecollectionlistdata(String id) {
        // Deletes the collection_list_offline row with the given local id and returns how many
        // rows went, 0 or 1.
        SQLiteDatabase db = this.getWritableDatabase();

        long recordsAffected = db.delete(TABLE_ADD_COLLECTION_LIST, KEY_ID + "=?", new String[]{String.valueOf(id)});
        return recordsAffected;
    }

    public long update_total_coll(String total_sum, String timestamp) {
        // Sets total on every collection_list_offline row with the given timestamp and returns the
        // number of rows changed, 0 when the timestamp is unknown.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TOTAL_SUM, total_sum);
        return db.update(TABLE_ADD_COLLECTION_LIST, values, KEY_TIMESTAMP + " =?", new String[]{String.valueOf(timestamp)});
    }

    public float get_collection_totalval(String timestamp) {
        // Reads the total of the last collection_list_offline row with the given timestamp as a
        // float, converted from text as in get_collection_amount. Returns 0 when no row matches.
        float total_collsum = 0 ;
        String selectQuery = " SELECT  * FROM " + TABLE_ADD_COLLECTION_LIST + " WHERE " + KEY_TIMESTAMP + " =?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(timestamp)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        total_collsum = cursor.getFloat(cursor.getColumnIndex(KEY_TOTAL_SUM));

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

        return total_collsum;
    }

    public ArrayList<String> getallBankName() {
        // Bank names after the prompt "Select a Bank", unordered. getallBankId reads _id with the
        // same scan and puts "0000" at index 0, so the two lists pair by index.
        ArrayList<String> roles = new ArrayList<String>();
        roles.add(0, "Select a Bank");
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_BANKS;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                        roles.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return roles;

    }

    public ArrayList<String> getallBankId() {
        // The _id of every bank after "0000". Index i is the id of the bank named at index i by
        // getallBankName.
        ArrayList<String> roles = new ArrayList<String>();
        roles.add(0, "0000");
        SQLiteDatabase db_role = this.getWritableDatabase();
        try {
            String selectQuery = " SELECT  * FROM " + TABLE_BANKS;
            Cursor cursor = db_role.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String utype = cursor.getString(cursor.getColumnIndex(KEY_WEB_ID));
                        roles.add(utype);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db_role.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return roles;

    }

}
