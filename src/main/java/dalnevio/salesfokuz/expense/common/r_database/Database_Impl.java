/*
 * Opens, creates, checks and empties a local SQLite database of 27 tables through the Room
 * runtime, and hands out one DAO object per DAO type for it. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks build the schema, drop it, or check it table by table
 * after a migration. Every table name appears in four places: createAllTables, dropAllTables,
 * validateMigration and the invalidation tracker list, and clearAllTables deletes from the same
 * set. Each DAO accessor lazily builds its implementation once, under a lock on the database
 * object, and passes the database in so all queries run through this connection.
 */
package dalnevio.salesfokuz.expense.common.r_database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import dalnevio.salesfokuz.expense.common.dao.AddCollectionDao;
import dalnevio.salesfokuz.expense.common.dao.AddCollectionDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.AddCollectionListDao;
import dalnevio.salesfokuz.expense.common.dao.AddCollectionListDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.AddMRNGoodsDao;
import dalnevio.salesfokuz.expense.common.dao.AddMRNGoodsDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.AddMRNListGoodsDao;
import dalnevio.salesfokuz.expense.common.dao.AddMRNListGoodsDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.AddOrderDao;
import dalnevio.salesfokuz.expense.common.dao.AddOrderDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.AddOrderListDao;
import dalnevio.salesfokuz.expense.common.dao.AddOrderListDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.AddOrderNewDao;
import dalnevio.salesfokuz.expense.common.dao.AddOrderNewDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.AddShopDao;
import dalnevio.salesfokuz.expense.common.dao.AddShopDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.AllTaluksDao;
import dalnevio.salesfokuz.expense.common.dao.AllTaluksDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.BankDao;
import dalnevio.salesfokuz.expense.common.dao.BankDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.CategoryDao;
import dalnevio.salesfokuz.expense.common.dao.CategoryDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.ComplaintDao;
import dalnevio.salesfokuz.expense.common.dao.ComplaintDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.CustomerDao;
import dalnevio.salesfokuz.expense.common.dao.CustomerDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.DealerOfflineDao;
import dalnevio.salesfokuz.expense.common.dao.DealerOfflineDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.DistrictDao;
import dalnevio.salesfokuz.expense.common.dao.DistrictDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.ExpenceCategoryDao;
import dalnevio.salesfokuz.expense.common.dao.ExpenceCategoryDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.LocationDao;
import dalnevio.salesfokuz.expense.common.dao.LocationDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.MRNFilePathDao;
import dalnevio.salesfokuz.expense.common.dao.MRNFilePathDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.OfflinePunchDao;
import dalnevio.salesfokuz.expense.common.dao.OfflinePunchDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.ProductDao;
import dalnevio.salesfokuz.expense.common.dao.ProductDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.ProductEditDao;
import dalnevio.salesfokuz.expense.common.dao.ProductEditDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.RouteDao;
import dalnevio.salesfokuz.expense.common.dao.RouteDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.RouteDealerDao;
import dalnevio.salesfokuz.expense.common.dao.RouteDealerDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.SchemeDao;
import dalnevio.salesfokuz.expense.common.dao.SchemeDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.ShopDao;
import dalnevio.salesfokuz.expense.common.dao.ShopDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.SubCategoryDao;
import dalnevio.salesfokuz.expense.common.dao.SubCategoryDao_Impl;
import dalnevio.salesfokuz.expense.common.dao.TalukDao;
import dalnevio.salesfokuz.expense.common.dao.TalukDao_Impl;

/**
 * Overrides the open-helper, invalidation-tracker and clear hooks inherited through Database, and
 * the 27 DAO accessors; each volatile field below caches one DAO and is null until its accessor
 * first runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class Database_Impl extends Database {
  // Set once by addCollectionDao(); volatile so that a thread reading it outside the lock sees a
  // fully built object, not a half-published reference.
  private volatile AddCollectionDao _addCollectionDao;

  // Cache for addCollectionListDao(); null until the first call, then the same instance for the
  // life of this database object.
  private volatile AddCollectionListDao _addCollectionListDao;

  // Cache for addMRNGoodsDao(); written only inside the synchronized block of that accessor.
  private volatile AddMRNGoodsDao _addMRNGoodsDao;

  // Cache for addMRNListGoodsDao(); written only under the lock on this database object.
  private volatile AddMRNListGoodsDao _addMRNListGoodsDao;

  // Cache for addOrderDao(); null until first use, never reset afterwards.
  private volatile AddOrderDao _addOrderDao;

  // Cache for addOrderListDao(); read without locking once it is non-null.
  private volatile AddOrderListDao _addOrderListDao;

  // Cache for addOrderNewDao(); filled lazily under the shared lock.
  private volatile AddOrderNewDao _addOrderNewDao;

  // Cache for addShopDao(); null until first use.
  private volatile AddShopDao _addShopDao;

  // Cache for allTaluksDao(), which is a separate type from the taluk DAO cached in _talukDao.
  private volatile AllTaluksDao _allTaluksDao;

  // Cache for bankDao(); filled on first call.
  private volatile BankDao _bankDao;

  // Cache for categoryDao(); filled on first call.
  private volatile CategoryDao _categoryDao;

  // Cache for complaintDao(); filled on first call.
  private volatile ComplaintDao _complaintDao;

  // Cache for customerDao(); filled on first call.
  private volatile CustomerDao _customerDao;

  // Cache for dealerOfflineDao(); filled on first call.
  private volatile DealerOfflineDao _dealerOfflineDao;

  // Cache for districtDao(); filled on first call.
  private volatile DistrictDao _districtDao;

  // Cache for expenceCategoryDao(); filled on first call.
  private volatile ExpenceCategoryDao _expenceCategoryDao;

  // Cache for locationDao(); filled on first call.
  private volatile LocationDao _locationDao;

  // Cache for mrnFilePathDao(); the accessor name and the field name differ in case, so search for
  // both when renaming.
  private volatile MRNFilePathDao _mRNFilePathDao;

  // Cache for offlinePunchDao(); filled on first call.
  private volatile OfflinePunchDao _offlinePunchDao;

  // Cache for productDao(); filled on first call.
  private volatile ProductDao _productDao;

  // Cache for productEditDao(); filled on first call.
  private volatile ProductEditDao _productEditDao;

  // Cache for routeDao(); filled on first call.
  private volatile RouteDao _routeDao;

  // Cache for routeDealerDao(); filled on first call.
  private volatile RouteDealerDao _routeDealerDao;

  // Cache for schemeDao(); filled on first call.
  private volatile SchemeDao _schemeDao;

  // Cache for shopDao(); filled on first call.
  private volatile ShopDao _shopDao;

  // Cache for subCategoryDao(); filled on first call.
  private volatile SubCategoryDao _subCategoryDao;

  // Cache for talukDao(); kept apart from _allTaluksDao even though both names refer to taluks.
  private volatile TalukDao _talukDao;

  // Builds the SQLite open helper Room uses for every connection: a RoomOpenHelper callback
  // carrying the schema logic is wrapped in a helper configuration, and the factory from the Room
  // configuration creates the helper itself. Room calls this once while the database object is
  // initialised, so the schema callbacks below run only when a connection is actually opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 3; RoomOpenHelper runs migrations and then
    // validateMigration when the file on disk has a lower version. The two hash strings passed
    // after the delegate are what RoomOpenHelper compares on open with the hash stored in
    // room_master_table, so the first must stay identical to the value inserted in
    // createAllTables; changing the table SQL without changing both makes opening an existing file
    // fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only for a brand-new file, or after dropAllTables during a destructive rebuild. Every
      // table has an auto-incrementing INTEGER primary key named id, and every other column is
      // nullable TEXT, so amounts, dates and coordinates are stored and compared as strings.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // add_collection has 19 columns; validateMigration names its entity AddCollection_table
        // and expects exactly these names, so a column added here must also be added there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `add_collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT, `route_id` TEXT, `type` TEXT, `amount` TEXT, `comment` TEXT, `invoice_number` TEXT, `invoice_date` TEXT, `cash_discount` TEXT, `bankers_name` TEXT, `cheque_date` TEXT, `cheque_no` TEXT, `utr_no` TEXT, `datetime` TEXT, `receipt` TEXT, `collection_by` TEXT, `timestamp` TEXT, `latitude` TEXT, `longitude` TEXT)");
        // collection_list_offline keeps both the integer id and a separate text _id column; the
        // two are independent and only id is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_list_offline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dealer_id` TEXT, `dealer_name` TEXT, `timestamp` TEXT, `total` TEXT, `type` TEXT, `datetime` TEXT, `invoice_number` TEXT, `_id` TEXT)");
        // mrn_goods is the widest table after customer, with 21 columns including the paired
        // dealer_id2, taluk_id2 and day2 columns, all plain TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mrn_goods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mrn_type` TEXT, `day` TEXT, `quantity` TEXT, `pro_code` TEXT, `cat_name` TEXT, `route_id` TEXT, `customer_id` TEXT, `rate` TEXT, `comment` TEXT, `timestamp` TEXT, `total` TEXT, `taluk_id` TEXT, `dealer_id2` TEXT, `taluk_id2` TEXT, `day2` TEXT, `value` TEXT, `invoice_number` TEXT, `invoice_date` TEXT, `batch_number` TEXT, `datetime` TEXT)");
        // mrn_lists holds 6 columns; its entity in the validation message is
        // AddMRNListGoods_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mrn_lists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dealer_name` TEXT, `total` TEXT, `timestamp` TEXT, `datetime` TEXT, `mrn_type` TEXT)");
        // add_order stores quantity, rate, value and total as TEXT, so any arithmetic on them
        // happens outside SQL or needs a CAST.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `add_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `quantity` TEXT, `rate` TEXT, `timestamp` TEXT, `value` TEXT, `delivery_site` TEXT, `address` TEXT, `total` TEXT, `customer_id` TEXT, `route_id` TEXT, `order_by` TEXT, `latitude` TEXT, `longitude` TEXT, `unit` TEXT)");
        // add_order_list, 7 columns; like the other list tables it carries both id and _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `add_order_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dealer_id` TEXT, `dealer_name` TEXT, `timestamp` TEXT, `total` TEXT, `datetime` TEXT, `_id` TEXT)");
        // add_order_new, 14 columns, linking shop, product, category and sub-category ids as text
        // values with no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `add_order_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `shop_id` TEXT, `size` TEXT, `rate` TEXT, `unit` TEXT, `total` TEXT, `product_id` TEXT, `order_by` TEXT, `datetime` TEXT, `pro_cat_id` TEXT, `pro_sub_cat_id` TEXT, `value` TEXT, `scheme` TEXT)");
        // add_shop, 10 columns; GST is spelled in upper case here and in validateMigration, and
        // column names must match exactly for the check to pass.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `add_shop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `contact_person` TEXT, `contact_number` TEXT, `landline_number` TEXT, `address` TEXT, `district` TEXT, `datetime` TEXT, `GST` TEXT)");
        // all_taluks has 4 columns and is a different table from all_taluk below, which has 6; the
        // names differ only by the trailing s.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `all_taluks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `district` TEXT)");
        // bank, 3 columns: the local id, a text _id and a name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT)");
        // category, 3 columns; sub_category repeats cat_name as text rather than referring to this
        // table by key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `cat_name` TEXT)");
        // complaint, 5 columns, storing a file_path string rather than file content.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `complaint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dealer_name` TEXT, `complaint` TEXT, `timestamp` TEXT, `file_path` TEXT)");
        // customer is the widest table, with 43 columns; validateMigration sizes its map to 43
        // accordingly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `building_no` TEXT, `street_no` TEXT, `place` TEXT, `state` TEXT, `district` TEXT, `taluk` TEXT, `city` TEXT, `landmark` TEXT, `pincode` TEXT, `highway` TEXT, `mainroad` TEXT, `subroad` TEXT, `crossroad` TEXT, `pocketroad` TEXT, `ownername` TEXT, `address` TEXT, `contact_person` TEXT, `contact_number` TEXT, `mail` TEXT, `sms_number` TEXT, `GST` TEXT, `category` TEXT, `visit_day` TEXT, `delivery_time` TEXT, `delivery_site` TEXT, `reference` TEXT, `credit_period` TEXT, `payment_mode` TEXT, `bankers_name` TEXT, `credit_worthness` TEXT, `monthly_purchase` TEXT, `noc` TEXT, `bpc_nearby` TEXT, `before_newshop` TEXT, `after_newshop` TEXT, `distance` TEXT, `popularity` TEXT, `construction_type` TEXT, `problem` TEXT, `merchandise` TEXT, `timestamp` TEXT)");
        // dealer_offline, 9 columns, holding coordinates, accuracy and punch_status as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dealer_offline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` TEXT, `longitude` TEXT, `customer_id` TEXT, `datetime` TEXT, `location_accuracy` TEXT, `punch_status` TEXT, `taluk` TEXT, `district` TEXT)");
        // districts, 4 columns; note the plural name, which the invalidation tracker and
        // clearAllTables also use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `districts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `state_num` TEXT)");
        // exp_category, 3 columns; its entity is named ExpenceCategory_table in the validation
        // message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exp_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT)");
        // locations, 7 columns, including battery and gps alongside the coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` TEXT, `longitude` TEXT, `battery` TEXT, `datetime` TEXT, `location_accuracy` TEXT, `gps` TEXT)");
        // mrn_filepath, 3 columns, pairing a text _id with a file path.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mrn_filepath` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `file_path` TEXT)");
        // punch, 11 columns; its DAO type is OfflinePunchDao and its entity OfflinePunch_table,
        // although the table name is just punch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `punch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_id` TEXT, `hash` TEXT, `timestamp` TEXT, `device_id` TEXT, `customer_id` TEXT, `datetime` TEXT, `latitude` TEXT, `longitude` TEXT, `location_accuracy` TEXT, `punch_status` TEXT)");
        // product, 4 columns, with pro_cat_id as a text reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `pro_cat_id` TEXT)");
        // product_edit, 3 columns, keyed by id with product_id stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_edit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT, `product_name` TEXT)");
        // route, 4 columns: id, _id, day and name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `day` TEXT, `name` TEXT)");
        // route_dealer, 6 columns, joining a route_id and a dealer_id as text values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_dealer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `route_id` TEXT, `dealer_id` TEXT, `taluk` TEXT, `customer_name` TEXT)");
        // scheme, 5 columns; start_date and end_date are TEXT, so ordering them relies on their
        // string format.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `scheme` TEXT, `start_date` TEXT, `end_date` TEXT)");
        // shop_list, 8 columns, validated against Shop_table, so the table name and entity name
        // differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `state_num` TEXT, `district` TEXT, `status` TEXT, `address` TEXT, `download_status` TEXT)");
        // sub_category, 4 columns, holding both cat_name and sub_cat_name as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `cat_name` TEXT, `sub_cat_name` TEXT)");
        // all_taluk, 6 columns, validated against TalukTable; this is the table whose name lacks
        // the trailing s.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `all_taluk` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `district` TEXT, `district_id` TEXT, `status` TEXT)");
        // Room keeps its schema identity in this table; it is created without backquotes and,
        // unlike the app tables, it is not dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 overwrites any earlier hash instead of adding a
        // second row, so re-running createAllTables after a drop leaves exactly one hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9498afe77766ce3b694918937bae8c2e\")");
      }

      // Drops the 27 app tables in the same order they are created; RoomOpenHelper uses this when
      // it rebuilds the schema instead of migrating, and all stored rows are lost. IF EXISTS lets
      // it run on a partly built file without failing.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so drop order does not matter; a new table only needs
        // to be added to this list.
        _db.execSQL("DROP TABLE IF EXISTS `add_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `collection_list_offline`");
        _db.execSQL("DROP TABLE IF EXISTS `mrn_goods`");
        _db.execSQL("DROP TABLE IF EXISTS `mrn_lists`");
        _db.execSQL("DROP TABLE IF EXISTS `add_order`");
        _db.execSQL("DROP TABLE IF EXISTS `add_order_list`");
        _db.execSQL("DROP TABLE IF EXISTS `add_order_new`");
        _db.execSQL("DROP TABLE IF EXISTS `add_shop`");
        _db.execSQL("DROP TABLE IF EXISTS `all_taluks`");
        _db.execSQL("DROP TABLE IF EXISTS `bank`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `complaint`");
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `dealer_offline`");
        _db.execSQL("DROP TABLE IF EXISTS `districts`");
        _db.execSQL("DROP TABLE IF EXISTS `exp_category`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `mrn_filepath`");
        _db.execSQL("DROP TABLE IF EXISTS `punch`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `product_edit`");
        _db.execSQL("DROP TABLE IF EXISTS `route`");
        _db.execSQL("DROP TABLE IF EXISTS `route_dealer`");
        _db.execSQL("DROP TABLE IF EXISTS `scheme`");
        _db.execSQL("DROP TABLE IF EXISTS `shop_list`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_category`");
        _db.execSQL("DROP TABLE IF EXISTS `all_taluk`");
      }

      // Forwards first-time creation to any callbacks registered on the database builder;
      // RoomOpenHelper calls it after createAllTables, so callbacks see the finished schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered, so the guard avoids a
        // NullPointerException; the indexed loop calls them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, new file or not, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in the inherited field before anything else, so the tracker
        // setup and the callbacks below work with an open database.
        mDatabase = _db;
        // Prepares change tracking on this connection before user callbacks run, so writes made
        // inside a callback's onOpen are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper after migrations run on an older file. For each of the 27 tables
      // it builds the expected column map, reads the real schema with TableInfo.read and throws
      // IllegalStateException with both descriptions on the first mismatch, so later tables are
      // not checked once one fails.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map is sized to the column count, 19 here. Each Column is (name, type, notNull,
        // primary-key position): id is INTEGER, not null, position 1; every other column is TEXT,
        // nullable, position 0.
        final HashMap<String, TableInfo.Column> _columnsAddCollection = new HashMap<String, TableInfo.Column>(19);
        _columnsAddCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAddCollection.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsAddCollection.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0));
        _columnsAddCollection.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsAddCollection.put("amount", new TableInfo.Column("amount", "TEXT", false, 0));
        _columnsAddCollection.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsAddCollection.put("invoice_number", new TableInfo.Column("invoice_number", "TEXT", false, 0));
        _columnsAddCollection.put("invoice_date", new TableInfo.Column("invoice_date", "TEXT", false, 0));
        _columnsAddCollection.put("cash_discount", new TableInfo.Column("cash_discount", "TEXT", false, 0));
        _columnsAddCollection.put("bankers_name", new TableInfo.Column("bankers_name", "TEXT", false, 0));
        _columnsAddCollection.put("cheque_date", new TableInfo.Column("cheque_date", "TEXT", false, 0));
        _columnsAddCollection.put("cheque_no", new TableInfo.Column("cheque_no", "TEXT", false, 0));
        _columnsAddCollection.put("utr_no", new TableInfo.Column("utr_no", "TEXT", false, 0));
        _columnsAddCollection.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsAddCollection.put("receipt", new TableInfo.Column("receipt", "TEXT", false, 0));
        _columnsAddCollection.put("collection_by", new TableInfo.Column("collection_by", "TEXT", false, 0));
        _columnsAddCollection.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsAddCollection.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsAddCollection.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        // Both sets stay empty because no table declares foreign keys or indices; adding an index
        // to the CREATE statement without adding it here makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddCollection = new TableInfo("add_collection", _columnsAddCollection, _foreignKeysAddCollection, _indicesAddCollection);
        // Reads the columns, keys and indices the file actually has for add_collection, after the
        // migration steps ran.
        final TableInfo _existingAddCollection = TableInfo.read(_db, "add_collection");
        // Example: a migration that rebuilt add_collection without longitude leaves 18 columns,
        // equals returns false, and opening stops with a message listing the expected and the
        // found schema.
        if (! _infoAddCollection.equals(_existingAddCollection)) {
          throw new IllegalStateException("Migration didn't properly handle add_collection(dalnevio.salesfokuz.expense.common.tables.AddCollection_table).\n"
                  + " Expected:\n" + _infoAddCollection + "\n"
                  + " Found:\n" + _existingAddCollection);
        }
        // collection_list_offline check: 9 columns, matching its CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsCollectionListOffline = new HashMap<String, TableInfo.Column>(9);
        _columnsCollectionListOffline.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCollectionListOffline.put("dealer_id", new TableInfo.Column("dealer_id", "TEXT", false, 0));
        _columnsCollectionListOffline.put("dealer_name", new TableInfo.Column("dealer_name", "TEXT", false, 0));
        _columnsCollectionListOffline.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsCollectionListOffline.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsCollectionListOffline.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCollectionListOffline.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsCollectionListOffline.put("invoice_number", new TableInfo.Column("invoice_number", "TEXT", false, 0));
        _columnsCollectionListOffline.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionListOffline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionListOffline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionListOffline = new TableInfo("collection_list_offline", _columnsCollectionListOffline, _foreignKeysCollectionListOffline, _indicesCollectionListOffline);
        final TableInfo _existingCollectionListOffline = TableInfo.read(_db, "collection_list_offline");
        if (! _infoCollectionListOffline.equals(_existingCollectionListOffline)) {
          throw new IllegalStateException("Migration didn't properly handle collection_list_offline(dalnevio.salesfokuz.expense.common.tables.AddCollectionList_table).\n"
                  + " Expected:\n" + _infoCollectionListOffline + "\n"
                  + " Found:\n" + _existingCollectionListOffline);
        }
        // mrn_goods check: 21 columns, the map capacity equal to that count.
        final HashMap<String, TableInfo.Column> _columnsMrnGoods = new HashMap<String, TableInfo.Column>(21);
        _columnsMrnGoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMrnGoods.put("mrn_type", new TableInfo.Column("mrn_type", "TEXT", false, 0));
        _columnsMrnGoods.put("day", new TableInfo.Column("day", "TEXT", false, 0));
        _columnsMrnGoods.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
        _columnsMrnGoods.put("pro_code", new TableInfo.Column("pro_code", "TEXT", false, 0));
        _columnsMrnGoods.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0));
        _columnsMrnGoods.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0));
        _columnsMrnGoods.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsMrnGoods.put("rate", new TableInfo.Column("rate", "TEXT", false, 0));
        _columnsMrnGoods.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsMrnGoods.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsMrnGoods.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsMrnGoods.put("taluk_id", new TableInfo.Column("taluk_id", "TEXT", false, 0));
        _columnsMrnGoods.put("dealer_id2", new TableInfo.Column("dealer_id2", "TEXT", false, 0));
        _columnsMrnGoods.put("taluk_id2", new TableInfo.Column("taluk_id2", "TEXT", false, 0));
        _columnsMrnGoods.put("day2", new TableInfo.Column("day2", "TEXT", false, 0));
        _columnsMrnGoods.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsMrnGoods.put("invoice_number", new TableInfo.Column("invoice_number", "TEXT", false, 0));
        _columnsMrnGoods.put("invoice_date", new TableInfo.Column("invoice_date", "TEXT", false, 0));
        _columnsMrnGoods.put("batch_number", new TableInfo.Column("batch_number", "TEXT", false, 0));
        _columnsMrnGoods.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMrnGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMrnGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMrnGoods = new TableInfo("mrn_goods", _columnsMrnGoods, _foreignKeysMrnGoods, _indicesMrnGoods);
        final TableInfo _existingMrnGoods = TableInfo.read(_db, "mrn_goods");
        if (! _infoMrnGoods.equals(_existingMrnGoods)) {
          throw new IllegalStateException("Migration didn't properly handle mrn_goods(dalnevio.salesfokuz.expense.common.tables.AddMRNGoods_table).\n"
                  + " Expected:\n" + _infoMrnGoods + "\n"
                  + " Found:\n" + _existingMrnGoods);
        }
        // mrn_lists check: 6 columns.
        final HashMap<String, TableInfo.Column> _columnsMrnLists = new HashMap<String, TableInfo.Column>(6);
        _columnsMrnLists.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMrnLists.put("dealer_name", new TableInfo.Column("dealer_name", "TEXT", false, 0));
        _columnsMrnLists.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsMrnLists.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsMrnLists.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsMrnLists.put("mrn_type", new TableInfo.Column("mrn_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMrnLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMrnLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMrnLists = new TableInfo("mrn_lists", _columnsMrnLists, _foreignKeysMrnLists, _indicesMrnLists);
        final TableInfo _existingMrnLists = TableInfo.read(_db, "mrn_lists");
        if (! _infoMrnLists.equals(_existingMrnLists)) {
          throw new IllegalStateException("Migration didn't properly handle mrn_lists(dalnevio.salesfokuz.expense.common.tables.AddMRNListGoods_table).\n"
                  + " Expected:\n" + _infoMrnLists + "\n"
                  + " Found:\n" + _existingMrnLists);
        }
        // add_order check: 16 columns, counting id.
        final HashMap<String, TableInfo.Column> _columnsAddOrder = new HashMap<String, TableInfo.Column>(16);
        _columnsAddOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAddOrder.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsAddOrder.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAddOrder.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
        _columnsAddOrder.put("rate", new TableInfo.Column("rate", "TEXT", false, 0));
        _columnsAddOrder.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsAddOrder.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsAddOrder.put("delivery_site", new TableInfo.Column("delivery_site", "TEXT", false, 0));
        _columnsAddOrder.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsAddOrder.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsAddOrder.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsAddOrder.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0));
        _columnsAddOrder.put("order_by", new TableInfo.Column("order_by", "TEXT", false, 0));
        _columnsAddOrder.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsAddOrder.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsAddOrder.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddOrder = new TableInfo("add_order", _columnsAddOrder, _foreignKeysAddOrder, _indicesAddOrder);
        final TableInfo _existingAddOrder = TableInfo.read(_db, "add_order");
        if (! _infoAddOrder.equals(_existingAddOrder)) {
          throw new IllegalStateException("Migration didn't properly handle add_order(dalnevio.salesfokuz.expense.common.tables.AddOrder_table).\n"
                  + " Expected:\n" + _infoAddOrder + "\n"
                  + " Found:\n" + _existingAddOrder);
        }
        // add_order_list check: 7 columns.
        final HashMap<String, TableInfo.Column> _columnsAddOrderList = new HashMap<String, TableInfo.Column>(7);
        _columnsAddOrderList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAddOrderList.put("dealer_id", new TableInfo.Column("dealer_id", "TEXT", false, 0));
        _columnsAddOrderList.put("dealer_name", new TableInfo.Column("dealer_name", "TEXT", false, 0));
        _columnsAddOrderList.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsAddOrderList.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsAddOrderList.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsAddOrderList.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddOrderList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddOrderList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddOrderList = new TableInfo("add_order_list", _columnsAddOrderList, _foreignKeysAddOrderList, _indicesAddOrderList);
        final TableInfo _existingAddOrderList = TableInfo.read(_db, "add_order_list");
        if (! _infoAddOrderList.equals(_existingAddOrderList)) {
          throw new IllegalStateException("Migration didn't properly handle add_order_list(dalnevio.salesfokuz.expense.common.tables.AddOrderList_table).\n"
                  + " Expected:\n" + _infoAddOrderList + "\n"
                  + " Found:\n" + _existingAddOrderList);
        }
        // add_order_new check: 14 columns.
        final HashMap<String, TableInfo.Column> _columnsAddOrderNew = new HashMap<String, TableInfo.Column>(14);
        _columnsAddOrderNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAddOrderNew.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsAddOrderNew.put("shop_id", new TableInfo.Column("shop_id", "TEXT", false, 0));
        _columnsAddOrderNew.put("size", new TableInfo.Column("size", "TEXT", false, 0));
        _columnsAddOrderNew.put("rate", new TableInfo.Column("rate", "TEXT", false, 0));
        _columnsAddOrderNew.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        _columnsAddOrderNew.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsAddOrderNew.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0));
        _columnsAddOrderNew.put("order_by", new TableInfo.Column("order_by", "TEXT", false, 0));
        _columnsAddOrderNew.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsAddOrderNew.put("pro_cat_id", new TableInfo.Column("pro_cat_id", "TEXT", false, 0));
        _columnsAddOrderNew.put("pro_sub_cat_id", new TableInfo.Column("pro_sub_cat_id", "TEXT", false, 0));
        _columnsAddOrderNew.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsAddOrderNew.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddOrderNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddOrderNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddOrderNew = new TableInfo("add_order_new", _columnsAddOrderNew, _foreignKeysAddOrderNew, _indicesAddOrderNew);
        final TableInfo _existingAddOrderNew = TableInfo.read(_db, "add_order_new");
        if (! _infoAddOrderNew.equals(_existingAddOrderNew)) {
          throw new IllegalStateException("Migration didn't properly handle add_order_new(dalnevio.salesfokuz.expense.common.tables.AddOrderNew_table).\n"
                  + " Expected:\n" + _infoAddOrderNew + "\n"
                  + " Found:\n" + _existingAddOrderNew);
        }
        // add_shop check: 10 columns; the GST key must keep its case to match the table.
        final HashMap<String, TableInfo.Column> _columnsAddShop = new HashMap<String, TableInfo.Column>(10);
        _columnsAddShop.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAddShop.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsAddShop.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAddShop.put("contact_person", new TableInfo.Column("contact_person", "TEXT", false, 0));
        _columnsAddShop.put("contact_number", new TableInfo.Column("contact_number", "TEXT", false, 0));
        _columnsAddShop.put("landline_number", new TableInfo.Column("landline_number", "TEXT", false, 0));
        _columnsAddShop.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsAddShop.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsAddShop.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsAddShop.put("GST", new TableInfo.Column("GST", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddShop = new TableInfo("add_shop", _columnsAddShop, _foreignKeysAddShop, _indicesAddShop);
        final TableInfo _existingAddShop = TableInfo.read(_db, "add_shop");
        if (! _infoAddShop.equals(_existingAddShop)) {
          throw new IllegalStateException("Migration didn't properly handle add_shop(dalnevio.salesfokuz.expense.common.tables.AddShop_table).\n"
                  + " Expected:\n" + _infoAddShop + "\n"
                  + " Found:\n" + _existingAddShop);
        }
        // all_taluks check, 4 columns; keep it distinct from the all_taluk check at the end.
        final HashMap<String, TableInfo.Column> _columnsAllTaluks = new HashMap<String, TableInfo.Column>(4);
        _columnsAllTaluks.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAllTaluks.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsAllTaluks.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAllTaluks.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllTaluks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllTaluks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllTaluks = new TableInfo("all_taluks", _columnsAllTaluks, _foreignKeysAllTaluks, _indicesAllTaluks);
        final TableInfo _existingAllTaluks = TableInfo.read(_db, "all_taluks");
        if (! _infoAllTaluks.equals(_existingAllTaluks)) {
          throw new IllegalStateException("Migration didn't properly handle all_taluks(dalnevio.salesfokuz.expense.common.tables.AllTaluks_table).\n"
                  + " Expected:\n" + _infoAllTaluks + "\n"
                  + " Found:\n" + _existingAllTaluks);
        }
        // bank check: 3 columns.
        final HashMap<String, TableInfo.Column> _columnsBank = new HashMap<String, TableInfo.Column>(3);
        _columnsBank.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBank.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsBank.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBank = new TableInfo("bank", _columnsBank, _foreignKeysBank, _indicesBank);
        final TableInfo _existingBank = TableInfo.read(_db, "bank");
        if (! _infoBank.equals(_existingBank)) {
          throw new IllegalStateException("Migration didn't properly handle bank(dalnevio.salesfokuz.expense.common.tables.Bank_table).\n"
                  + " Expected:\n" + _infoBank + "\n"
                  + " Found:\n" + _existingBank);
        }
        // category check: 3 columns.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategory.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsCategory.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle category(dalnevio.salesfokuz.expense.common.tables.Category_table).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // complaint check: 5 columns.
        final HashMap<String, TableInfo.Column> _columnsComplaint = new HashMap<String, TableInfo.Column>(5);
        _columnsComplaint.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsComplaint.put("dealer_name", new TableInfo.Column("dealer_name", "TEXT", false, 0));
        _columnsComplaint.put("complaint", new TableInfo.Column("complaint", "TEXT", false, 0));
        _columnsComplaint.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsComplaint.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComplaint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComplaint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplaint = new TableInfo("complaint", _columnsComplaint, _foreignKeysComplaint, _indicesComplaint);
        final TableInfo _existingComplaint = TableInfo.read(_db, "complaint");
        if (! _infoComplaint.equals(_existingComplaint)) {
          throw new IllegalStateException("Migration didn't properly handle complaint(dalnevio.salesfokuz.expense.common.tables.Complaint_table).\n"
                  + " Expected:\n" + _infoComplaint + "\n"
                  + " Found:\n" + _existingComplaint);
        }
        // customer check: 43 columns, so a migration that touches this table must recreate every
        // one of them with the same name and TEXT type.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(43);
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCustomer.put("building_no", new TableInfo.Column("building_no", "TEXT", false, 0));
        _columnsCustomer.put("street_no", new TableInfo.Column("street_no", "TEXT", false, 0));
        _columnsCustomer.put("place", new TableInfo.Column("place", "TEXT", false, 0));
        _columnsCustomer.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsCustomer.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsCustomer.put("taluk", new TableInfo.Column("taluk", "TEXT", false, 0));
        _columnsCustomer.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsCustomer.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0));
        _columnsCustomer.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0));
        _columnsCustomer.put("highway", new TableInfo.Column("highway", "TEXT", false, 0));
        _columnsCustomer.put("mainroad", new TableInfo.Column("mainroad", "TEXT", false, 0));
        _columnsCustomer.put("subroad", new TableInfo.Column("subroad", "TEXT", false, 0));
        _columnsCustomer.put("crossroad", new TableInfo.Column("crossroad", "TEXT", false, 0));
        _columnsCustomer.put("pocketroad", new TableInfo.Column("pocketroad", "TEXT", false, 0));
        _columnsCustomer.put("ownername", new TableInfo.Column("ownername", "TEXT", false, 0));
        _columnsCustomer.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsCustomer.put("contact_person", new TableInfo.Column("contact_person", "TEXT", false, 0));
        _columnsCustomer.put("contact_number", new TableInfo.Column("contact_number", "TEXT", false, 0));
        _columnsCustomer.put("mail", new TableInfo.Column("mail", "TEXT", false, 0));
        _columnsCustomer.put("sms_number", new TableInfo.Column("sms_number", "TEXT", false, 0));
        _columnsCustomer.put("GST", new TableInfo.Column("GST", "TEXT", false, 0));
        _columnsCustomer.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsCustomer.put("visit_day", new TableInfo.Column("visit_day", "TEXT", false, 0));
        _columnsCustomer.put("delivery_time", new TableInfo.Column("delivery_time", "TEXT", false, 0));
        _columnsCustomer.put("delivery_site", new TableInfo.Column("delivery_site", "TEXT", false, 0));
        _columnsCustomer.put("reference", new TableInfo.Column("reference", "TEXT", false, 0));
        _columnsCustomer.put("credit_period", new TableInfo.Column("credit_period", "TEXT", false, 0));
        _columnsCustomer.put("payment_mode", new TableInfo.Column("payment_mode", "TEXT", false, 0));
        _columnsCustomer.put("bankers_name", new TableInfo.Column("bankers_name", "TEXT", false, 0));
        _columnsCustomer.put("credit_worthness", new TableInfo.Column("credit_worthness", "TEXT", false, 0));
        _columnsCustomer.put("monthly_purchase", new TableInfo.Column("monthly_purchase", "TEXT", false, 0));
        _columnsCustomer.put("noc", new TableInfo.Column("noc", "TEXT", false, 0));
        _columnsCustomer.put("bpc_nearby", new TableInfo.Column("bpc_nearby", "TEXT", false, 0));
        _columnsCustomer.put("before_newshop", new TableInfo.Column("before_newshop", "TEXT", false, 0));
        _columnsCustomer.put("after_newshop", new TableInfo.Column("after_newshop", "TEXT", false, 0));
        _columnsCustomer.put("distance", new TableInfo.Column("distance", "TEXT", false, 0));
        _columnsCustomer.put("popularity", new TableInfo.Column("popularity", "TEXT", false, 0));
        _columnsCustomer.put("construction_type", new TableInfo.Column("construction_type", "TEXT", false, 0));
        _columnsCustomer.put("problem", new TableInfo.Column("problem", "TEXT", false, 0));
        _columnsCustomer.put("merchandise", new TableInfo.Column("merchandise", "TEXT", false, 0));
        _columnsCustomer.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          throw new IllegalStateException("Migration didn't properly handle customer(dalnevio.salesfokuz.expense.common.tables.Customer_table).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // dealer_offline check: 9 columns.
        final HashMap<String, TableInfo.Column> _columnsDealerOffline = new HashMap<String, TableInfo.Column>(9);
        _columnsDealerOffline.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDealerOffline.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsDealerOffline.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsDealerOffline.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsDealerOffline.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsDealerOffline.put("location_accuracy", new TableInfo.Column("location_accuracy", "TEXT", false, 0));
        _columnsDealerOffline.put("punch_status", new TableInfo.Column("punch_status", "TEXT", false, 0));
        _columnsDealerOffline.put("taluk", new TableInfo.Column("taluk", "TEXT", false, 0));
        _columnsDealerOffline.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealerOffline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealerOffline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealerOffline = new TableInfo("dealer_offline", _columnsDealerOffline, _foreignKeysDealerOffline, _indicesDealerOffline);
        final TableInfo _existingDealerOffline = TableInfo.read(_db, "dealer_offline");
        if (! _infoDealerOffline.equals(_existingDealerOffline)) {
          throw new IllegalStateException("Migration didn't properly handle dealer_offline(dalnevio.salesfokuz.expense.common.tables.DealerOffline_table).\n"
                  + " Expected:\n" + _infoDealerOffline + "\n"
                  + " Found:\n" + _existingDealerOffline);
        }
        // districts check: 4 columns.
        final HashMap<String, TableInfo.Column> _columnsDistricts = new HashMap<String, TableInfo.Column>(4);
        _columnsDistricts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDistricts.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsDistricts.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsDistricts.put("state_num", new TableInfo.Column("state_num", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistricts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistricts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistricts = new TableInfo("districts", _columnsDistricts, _foreignKeysDistricts, _indicesDistricts);
        final TableInfo _existingDistricts = TableInfo.read(_db, "districts");
        if (! _infoDistricts.equals(_existingDistricts)) {
          throw new IllegalStateException("Migration didn't properly handle districts(dalnevio.salesfokuz.expense.common.tables.District_table).\n"
                  + " Expected:\n" + _infoDistricts + "\n"
                  + " Found:\n" + _existingDistricts);
        }
        // exp_category check: 3 columns.
        final HashMap<String, TableInfo.Column> _columnsExpCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsExpCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsExpCategory.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsExpCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpCategory = new TableInfo("exp_category", _columnsExpCategory, _foreignKeysExpCategory, _indicesExpCategory);
        final TableInfo _existingExpCategory = TableInfo.read(_db, "exp_category");
        if (! _infoExpCategory.equals(_existingExpCategory)) {
          throw new IllegalStateException("Migration didn't properly handle exp_category(dalnevio.salesfokuz.expense.common.tables.ExpenceCategory_table).\n"
                  + " Expected:\n" + _infoExpCategory + "\n"
                  + " Found:\n" + _existingExpCategory);
        }
        // locations check: 7 columns.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(7);
        _columnsLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsLocations.put("battery", new TableInfo.Column("battery", "TEXT", false, 0));
        _columnsLocations.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsLocations.put("location_accuracy", new TableInfo.Column("location_accuracy", "TEXT", false, 0));
        _columnsLocations.put("gps", new TableInfo.Column("gps", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (! _infoLocations.equals(_existingLocations)) {
          throw new IllegalStateException("Migration didn't properly handle locations(dalnevio.salesfokuz.expense.common.tables.Location_table).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // mrn_filepath check: 3 columns.
        final HashMap<String, TableInfo.Column> _columnsMrnFilepath = new HashMap<String, TableInfo.Column>(3);
        _columnsMrnFilepath.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMrnFilepath.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsMrnFilepath.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMrnFilepath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMrnFilepath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMrnFilepath = new TableInfo("mrn_filepath", _columnsMrnFilepath, _foreignKeysMrnFilepath, _indicesMrnFilepath);
        final TableInfo _existingMrnFilepath = TableInfo.read(_db, "mrn_filepath");
        if (! _infoMrnFilepath.equals(_existingMrnFilepath)) {
          throw new IllegalStateException("Migration didn't properly handle mrn_filepath(dalnevio.salesfokuz.expense.common.tables.MRNFilePath_table).\n"
                  + " Expected:\n" + _infoMrnFilepath + "\n"
                  + " Found:\n" + _existingMrnFilepath);
        }
        // punch check: 11 columns.
        final HashMap<String, TableInfo.Column> _columnsPunch = new HashMap<String, TableInfo.Column>(11);
        _columnsPunch.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPunch.put("org_id", new TableInfo.Column("org_id", "TEXT", false, 0));
        _columnsPunch.put("hash", new TableInfo.Column("hash", "TEXT", false, 0));
        _columnsPunch.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsPunch.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
        _columnsPunch.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsPunch.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0));
        _columnsPunch.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsPunch.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsPunch.put("location_accuracy", new TableInfo.Column("location_accuracy", "TEXT", false, 0));
        _columnsPunch.put("punch_status", new TableInfo.Column("punch_status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPunch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPunch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPunch = new TableInfo("punch", _columnsPunch, _foreignKeysPunch, _indicesPunch);
        final TableInfo _existingPunch = TableInfo.read(_db, "punch");
        if (! _infoPunch.equals(_existingPunch)) {
          throw new IllegalStateException("Migration didn't properly handle punch(dalnevio.salesfokuz.expense.common.tables.OfflinePunch_table).\n"
                  + " Expected:\n" + _infoPunch + "\n"
                  + " Found:\n" + _existingPunch);
        }
        // product check: 4 columns.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(4);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProduct.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProduct.put("pro_cat_id", new TableInfo.Column("pro_cat_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        if (! _infoProduct.equals(_existingProduct)) {
          throw new IllegalStateException("Migration didn't properly handle product(dalnevio.salesfokuz.expense.common.tables.Product_table).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // product_edit check: 3 columns.
        final HashMap<String, TableInfo.Column> _columnsProductEdit = new HashMap<String, TableInfo.Column>(3);
        _columnsProductEdit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProductEdit.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0));
        _columnsProductEdit.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductEdit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductEdit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductEdit = new TableInfo("product_edit", _columnsProductEdit, _foreignKeysProductEdit, _indicesProductEdit);
        final TableInfo _existingProductEdit = TableInfo.read(_db, "product_edit");
        if (! _infoProductEdit.equals(_existingProductEdit)) {
          throw new IllegalStateException("Migration didn't properly handle product_edit(dalnevio.salesfokuz.expense.common.tables.ProductEdit_table).\n"
                  + " Expected:\n" + _infoProductEdit + "\n"
                  + " Found:\n" + _existingProductEdit);
        }
        // route check: 4 columns.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(4);
        _columnsRoute.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRoute.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsRoute.put("day", new TableInfo.Column("day", "TEXT", false, 0));
        _columnsRoute.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "route");
        if (! _infoRoute.equals(_existingRoute)) {
          throw new IllegalStateException("Migration didn't properly handle route(dalnevio.salesfokuz.expense.common.tables.Route_table).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        // route_dealer check: 6 columns.
        final HashMap<String, TableInfo.Column> _columnsRouteDealer = new HashMap<String, TableInfo.Column>(6);
        _columnsRouteDealer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRouteDealer.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsRouteDealer.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0));
        _columnsRouteDealer.put("dealer_id", new TableInfo.Column("dealer_id", "TEXT", false, 0));
        _columnsRouteDealer.put("taluk", new TableInfo.Column("taluk", "TEXT", false, 0));
        _columnsRouteDealer.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteDealer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteDealer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteDealer = new TableInfo("route_dealer", _columnsRouteDealer, _foreignKeysRouteDealer, _indicesRouteDealer);
        final TableInfo _existingRouteDealer = TableInfo.read(_db, "route_dealer");
        if (! _infoRouteDealer.equals(_existingRouteDealer)) {
          throw new IllegalStateException("Migration didn't properly handle route_dealer(dalnevio.salesfokuz.expense.common.tables.RouteDealer_table).\n"
                  + " Expected:\n" + _infoRouteDealer + "\n"
                  + " Found:\n" + _existingRouteDealer);
        }
        // scheme check: 5 columns.
        final HashMap<String, TableInfo.Column> _columnsScheme = new HashMap<String, TableInfo.Column>(5);
        _columnsScheme.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsScheme.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsScheme.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0));
        _columnsScheme.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsScheme.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheme = new TableInfo("scheme", _columnsScheme, _foreignKeysScheme, _indicesScheme);
        final TableInfo _existingScheme = TableInfo.read(_db, "scheme");
        if (! _infoScheme.equals(_existingScheme)) {
          throw new IllegalStateException("Migration didn't properly handle scheme(dalnevio.salesfokuz.expense.common.tables.Scheme_table).\n"
                  + " Expected:\n" + _infoScheme + "\n"
                  + " Found:\n" + _existingScheme);
        }
        // shop_list check: 8 columns.
        final HashMap<String, TableInfo.Column> _columnsShopList = new HashMap<String, TableInfo.Column>(8);
        _columnsShopList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShopList.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsShopList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsShopList.put("state_num", new TableInfo.Column("state_num", "TEXT", false, 0));
        _columnsShopList.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsShopList.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsShopList.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsShopList.put("download_status", new TableInfo.Column("download_status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopList = new TableInfo("shop_list", _columnsShopList, _foreignKeysShopList, _indicesShopList);
        final TableInfo _existingShopList = TableInfo.read(_db, "shop_list");
        if (! _infoShopList.equals(_existingShopList)) {
          throw new IllegalStateException("Migration didn't properly handle shop_list(dalnevio.salesfokuz.expense.common.tables.Shop_table).\n"
                  + " Expected:\n" + _infoShopList + "\n"
                  + " Found:\n" + _existingShopList);
        }
        // sub_category check: 4 columns.
        final HashMap<String, TableInfo.Column> _columnsSubCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsSubCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubCategory.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsSubCategory.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0));
        _columnsSubCategory.put("sub_cat_name", new TableInfo.Column("sub_cat_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategory = new TableInfo("sub_category", _columnsSubCategory, _foreignKeysSubCategory, _indicesSubCategory);
        final TableInfo _existingSubCategory = TableInfo.read(_db, "sub_category");
        if (! _infoSubCategory.equals(_existingSubCategory)) {
          throw new IllegalStateException("Migration didn't properly handle sub_category(dalnevio.salesfokuz.expense.common.tables.SubCategory_table).\n"
                  + " Expected:\n" + _infoSubCategory + "\n"
                  + " Found:\n" + _existingSubCategory);
        }
        // all_taluk check, last in order: 6 columns, two more than all_taluks.
        final HashMap<String, TableInfo.Column> _columnsAllTaluk = new HashMap<String, TableInfo.Column>(6);
        _columnsAllTaluk.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAllTaluk.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsAllTaluk.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAllTaluk.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsAllTaluk.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0));
        _columnsAllTaluk.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllTaluk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllTaluk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllTaluk = new TableInfo("all_taluk", _columnsAllTaluk, _foreignKeysAllTaluk, _indicesAllTaluk);
        final TableInfo _existingAllTaluk = TableInfo.read(_db, "all_taluk");
        if (! _infoAllTaluk.equals(_existingAllTaluk)) {
          throw new IllegalStateException("Migration didn't properly handle all_taluk(dalnevio.salesfokuz.expense.common.tables.TalukTable).\n"
                  + " Expected:\n" + _infoAllTaluk + "\n"
                  + " Found:\n" + _existingAllTaluk);
        }
      }
    }, "9498afe77766ce3b694918937bae8c2e", "9ff29a08257b59a987d78a06ac8a4d23");
    // Only the context, file name and callback are set; a null name from the configuration gives
    // an in-memory database, as with a plain SQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the helper type is chosen by the builder,
    // not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers every table name with the invalidation tracker so that observers of a table are told
  // when writes through this database change it. A table missing from this list cannot be
  // observed, so a new table must be added here as well as to createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The order matches createAllTables; the tracker identifies tables by name, so the spelling
    // must match the CREATE statements exactly.
    return new InvalidationTracker(this, "add_collection","collection_list_offline","mrn_goods","mrn_lists","add_order","add_order_list","add_order_new","add_shop","all_taluks","bank","category","complaint","customer","dealer_offline","districts","exp_category","locations","mrn_filepath","punch","product","product_edit","route","route_dealer","scheme","shop_list","sub_category","all_taluk");
  }

  // Deletes every row from the 27 tables in one transaction, keeping the schema and the hash row
  // in room_master_table.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    // Getting the writable database opens the file first if needed, which can itself trigger
    // creation or migration.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so a failure part way rolls all of them back instead of
      // leaving some tables empty.
      super.beginTransaction();
      // DELETE FROM does not reset AUTOINCREMENT counters: if add_collection last issued id 57,
      // the first row inserted after clearing gets id 58, not 1.
      _db.execSQL("DELETE FROM `add_collection`");
      _db.execSQL("DELETE FROM `collection_list_offline`");
      _db.execSQL("DELETE FROM `mrn_goods`");
      _db.execSQL("DELETE FROM `mrn_lists`");
      _db.execSQL("DELETE FROM `add_order`");
      _db.execSQL("DELETE FROM `add_order_list`");
      _db.execSQL("DELETE FROM `add_order_new`");
      _db.execSQL("DELETE FROM `add_shop`");
      _db.execSQL("DELETE FROM `all_taluks`");
      _db.execSQL("DELETE FROM `bank`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `complaint`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `dealer_offline`");
      _db.execSQL("DELETE FROM `districts`");
      _db.execSQL("DELETE FROM `exp_category`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `mrn_filepath`");
      _db.execSQL("DELETE FROM `punch`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `product_edit`");
      _db.execSQL("DELETE FROM `route`");
      _db.execSQL("DELETE FROM `route_dealer`");
      _db.execSQL("DELETE FROM `scheme`");
      _db.execSQL("DELETE FROM `shop_list`");
      _db.execSQL("DELETE FROM `sub_category`");
      _db.execSQL("DELETE FROM `all_taluk`");
      // Reached only if every delete succeeded; without it endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed; whatever fails then
      // propagates after the cleanup below.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file before VACUUM; the
      // returned cursor is closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open after the inner one ended.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the first read skips the lock once the field is set, and the
  // second check inside synchronized stops two threads from both building an
  // AddCollectionDao_Impl. The implementation receives this database, so its queries use the same
  // connection and tracker.
  @Override
  public AddCollectionDao addCollectionDao() {
    if (_addCollectionDao != null) {
      return _addCollectionDao;
    } else {
      synchronized(this) {
        if(_addCollectionDao == null) {
          _addCollectionDao = new AddCollectionDao_Impl(this);
        }
        return _addCollectionDao;
      }
    }
  }

  // Same lazy pattern for the AddCollectionListDao implementation; the lock is the database
  // object, shared by every accessor, so first calls to different accessors briefly wait on each
  // other.
  @Override
  public AddCollectionListDao addCollectionListDao() {
    if (_addCollectionListDao != null) {
      return _addCollectionListDao;
    } else {
      synchronized(this) {
        if(_addCollectionListDao == null) {
          _addCollectionListDao = new AddCollectionListDao_Impl(this);
        }
        return _addCollectionListDao;
      }
    }
  }

  // Returns the single AddMRNGoodsDao instance, building it under the lock on first call.
  @Override
  public AddMRNGoodsDao addMRNGoodsDao() {
    if (_addMRNGoodsDao != null) {
      return _addMRNGoodsDao;
    } else {
      synchronized(this) {
        if(_addMRNGoodsDao == null) {
          _addMRNGoodsDao = new AddMRNGoodsDao_Impl(this);
        }
        return _addMRNGoodsDao;
      }
    }
  }

  // Returns the single AddMRNListGoodsDao instance, building it under the lock on first call.
  @Override
  public AddMRNListGoodsDao addMRNListGoodsDao() {
    if (_addMRNListGoodsDao != null) {
      return _addMRNListGoodsDao;
    } else {
      synchronized(this) {
        if(_addMRNListGoodsDao == null) {
          _addMRNListGoodsDao = new AddMRNListGoodsDao_Impl(this);
        }
        return _addMRNListGoodsDao;
      }
    }
  }

  // Returns the single AddOrderDao instance; later calls return the cached field without locking.
  @Override
  public AddOrderDao addOrderDao() {
    if (_addOrderDao != null) {
      return _addOrderDao;
    } else {
      synchronized(this) {
        if(_addOrderDao == null) {
          _addOrderDao = new AddOrderDao_Impl(this);
        }
        return _addOrderDao;
      }
    }
  }

  // Returns the single AddOrderListDao instance, built on the first call.
  @Override
  public AddOrderListDao addOrderListDao() {
    if (_addOrderListDao != null) {
      return _addOrderListDao;
    } else {
      synchronized(this) {
        if(_addOrderListDao == null) {
          _addOrderListDao = new AddOrderListDao_Impl(this);
        }
        return _addOrderListDao;
      }
    }
  }

  // Returns the single AddOrderNewDao instance, built on the first call.
  @Override
  public AddOrderNewDao addOrderNewDao() {
    if (_addOrderNewDao != null) {
      return _addOrderNewDao;
    } else {
      synchronized(this) {
        if(_addOrderNewDao == null) {
          _addOrderNewDao = new AddOrderNewDao_Impl(this);
        }
        return _addOrderNewDao;
      }
    }
  }

  // Returns the single AddShopDao instance, built on the first call.
  @Override
  public AddShopDao addShopDao() {
    if (_addShopDao != null) {
      return _addShopDao;
    } else {
      synchronized(this) {
        if(_addShopDao == null) {
          _addShopDao = new AddShopDao_Impl(this);
        }
        return _addShopDao;
      }
    }
  }

  // Returns the single TalukDao instance; it sits between the add-shop and all-taluks accessors
  // but follows the same pattern and caches into _talukDao.
  @Override
  public TalukDao talukDao() {
    if (_talukDao != null) {
      return _talukDao;
    } else {
      synchronized(this) {
        if(_talukDao == null) {
          _talukDao = new TalukDao_Impl(this);
        }
        return _talukDao;
      }
    }
  }

  // Returns the single AllTaluksDao instance, a separate object from the TalukDao above.
  @Override
  public AllTaluksDao allTaluksDao() {
    if (_allTaluksDao != null) {
      return _allTaluksDao;
    } else {
      synchronized(this) {
        if(_allTaluksDao == null) {
          _allTaluksDao = new AllTaluksDao_Impl(this);
        }
        return _allTaluksDao;
      }
    }
  }

  // Returns the single BankDao instance, built on the first call.
  @Override
  public BankDao bankDao() {
    if (_bankDao != null) {
      return _bankDao;
    } else {
      synchronized(this) {
        if(_bankDao == null) {
          _bankDao = new BankDao_Impl(this);
        }
        return _bankDao;
      }
    }
  }

  // Returns the single CategoryDao instance, built on the first call.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Returns the single ComplaintDao instance, built on the first call.
  @Override
  public ComplaintDao complaintDao() {
    if (_complaintDao != null) {
      return _complaintDao;
    } else {
      synchronized(this) {
        if(_complaintDao == null) {
          _complaintDao = new ComplaintDao_Impl(this);
        }
        return _complaintDao;
      }
    }
  }

  // Returns the single CustomerDao instance, built on the first call.
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // Returns the single DealerOfflineDao instance, built on the first call.
  @Override
  public DealerOfflineDao dealerOfflineDao() {
    if (_dealerOfflineDao != null) {
      return _dealerOfflineDao;
    } else {
      synchronized(this) {
        if(_dealerOfflineDao == null) {
          _dealerOfflineDao = new DealerOfflineDao_Impl(this);
        }
        return _dealerOfflineDao;
      }
    }
  }

  // Returns the single DistrictDao instance, built on the first call.
  @Override
  public DistrictDao districtDao() {
    if (_districtDao != null) {
      return _districtDao;
    } else {
      synchronized(this) {
        if(_districtDao == null) {
          _districtDao = new DistrictDao_Impl(this);
        }
        return _districtDao;
      }
    }
  }

  // Returns the single ExpenceCategoryDao instance, built on the first call.
  @Override
  public ExpenceCategoryDao expenceCategoryDao() {
    if (_expenceCategoryDao != null) {
      return _expenceCategoryDao;
    } else {
      synchronized(this) {
        if(_expenceCategoryDao == null) {
          _expenceCategoryDao = new ExpenceCategoryDao_Impl(this);
        }
        return _expenceCategoryDao;
      }
    }
  }

  // Returns the single LocationDao instance, built on the first call.
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // Returns the single MRNFilePathDao instance, cached in _mRNFilePathDao.
  @Override
  public MRNFilePathDao mrnFilePathDao() {
    if (_mRNFilePathDao != null) {
      return _mRNFilePathDao;
    } else {
      synchronized(this) {
        if(_mRNFilePathDao == null) {
          _mRNFilePathDao = new MRNFilePathDao_Impl(this);
        }
        return _mRNFilePathDao;
      }
    }
  }

  // Returns the single OfflinePunchDao instance, built on the first call.
  @Override
  public OfflinePunchDao offlinePunchDao() {
    if (_offlinePunchDao != null) {
      return _offlinePunchDao;
    } else {
      synchronized(this) {
        if(_offlinePunchDao == null) {
          _offlinePunchDao = new OfflinePunchDao_Impl(this);
        }
        return _offlinePunchDao;
      }
    }
  }

  // Returns the single ProductDao instance, built on the first call.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Returns the single ProductEditDao instance, built on the first call.
  @Override
  public ProductEditDao productEditDao() {
    if (_productEditDao != null) {
      return _productEditDao;
    } else {
      synchronized(this) {
        if(_productEditDao == null) {
          _productEditDao = new ProductEditDao_Impl(this);
        }
        return _productEditDao;
      }
    }
  }

  // Returns the single RouteDao instance, built on the first call.
  @Override
  public RouteDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  // Returns the single RouteDealerDao instance, built on the first call.
  @Override
  public RouteDealerDao routeDealerDao() {
    if (_routeDealerDao != null) {
      return _routeDealerDao;
    } else {
      synchronized(this) {
        if(_routeDealerDao == null) {
          _routeDealerDao = new RouteDealerDao_Impl(this);
        }
        return _routeDealerDao;
      }
    }
  }

  // Returns the single SchemeDao instance, built on the first call.
  @Override
  public SchemeDao schemeDao() {
    if (_schemeDao != null) {
      return _schemeDao;
    } else {
      synchronized(this) {
        if(_schemeDao == null) {
          _schemeDao = new SchemeDao_Impl(this);
        }
        return _schemeDao;
      }
    }
  }

  // Returns the single ShopDao instance, built on the first call.
  @Override
  public ShopDao shopDao() {
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDao_Impl(this);
        }
        return _shopDao;
      }
    }
  }

  // Returns the single SubCategoryDao instance; like every accessor, it never clears its cache, so
  // the instance lives as long as this database object.
  @Override
  public SubCategoryDao subCategoryDao() {
    if (_subCategoryDao != null) {
      return _subCategoryDao;
    } else {
      synchronized(this) {
        if(_subCategoryDao == null) {
          _subCategoryDao = new SubCategoryDao_Impl(this);
        }
        return _subCategoryDao;
      }
    }
  }
}
