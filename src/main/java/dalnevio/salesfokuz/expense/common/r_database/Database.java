package dalnevio.salesfokuz.expense.common.r_database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import dalnevio.salesfokuz.expense.common.dao.AddCollectionDao;
import dalnevio.salesfokuz.expense.common.dao.AddCollectionListDao;
import dalnevio.salesfokuz.expense.common.dao.AddMRNGoodsDao;
import dalnevio.salesfokuz.expense.common.dao.AddMRNListGoodsDao;
import dalnevio.salesfokuz.expense.common.dao.AddOrderDao;
import dalnevio.salesfokuz.expense.common.dao.AddOrderListDao;
import dalnevio.salesfokuz.expense.common.dao.AddOrderNewDao;
import dalnevio.salesfokuz.expense.common.dao.AddShopDao;
import dalnevio.salesfokuz.expense.common.dao.AllTaluksDao;
import dalnevio.salesfokuz.expense.common.dao.BankDao;
import dalnevio.salesfokuz.expense.common.dao.CategoryDao;
import dalnevio.salesfokuz.expense.common.dao.ComplaintDao;
import dalnevio.salesfokuz.expense.common.dao.CustomerDao;
import dalnevio.salesfokuz.expense.common.dao.DealerOfflineDao;
import dalnevio.salesfokuz.expense.common.dao.DistrictDao;
import dalnevio.salesfokuz.expense.common.dao.ExpenceCategoryDao;
import dalnevio.salesfokuz.expense.common.dao.LocationDao;
import dalnevio.salesfokuz.expense.common.dao.MRNFilePathDao;
import dalnevio.salesfokuz.expense.common.dao.OfflinePunchDao;
import dalnevio.salesfokuz.expense.common.dao.ProductDao;
import dalnevio.salesfokuz.expense.common.dao.ProductEditDao;
import dalnevio.salesfokuz.expense.common.dao.RouteDao;
import dalnevio.salesfokuz.expense.common.dao.RouteDealerDao;
import dalnevio.salesfokuz.expense.common.dao.SchemeDao;
import dalnevio.salesfokuz.expense.common.dao.ShopDao;
import dalnevio.salesfokuz.expense.common.dao.SubCategoryDao;
import dalnevio.salesfokuz.expense.common.dao.TalukDao;
import dalnevio.salesfokuz.expense.common.tables.AddCollectionList_table;
import dalnevio.salesfokuz.expense.common.tables.AddCollection_table;
import dalnevio.salesfokuz.expense.common.tables.AddMRNGoods_table;
import dalnevio.salesfokuz.expense.common.tables.AddMRNListGoods_table;
import dalnevio.salesfokuz.expense.common.tables.AddOrderList_table;
import dalnevio.salesfokuz.expense.common.tables.AddOrderNew_table;
import dalnevio.salesfokuz.expense.common.tables.AddOrder_table;
import dalnevio.salesfokuz.expense.common.tables.AddShop_table;
import dalnevio.salesfokuz.expense.common.tables.AllTaluks_table;
import dalnevio.salesfokuz.expense.common.tables.Bank_table;
import dalnevio.salesfokuz.expense.common.tables.Category_table;
import dalnevio.salesfokuz.expense.common.tables.Complaint_table;
import dalnevio.salesfokuz.expense.common.tables.Customer_table;
import dalnevio.salesfokuz.expense.common.tables.DealerOffline_table;
import dalnevio.salesfokuz.expense.common.tables.District_table;
import dalnevio.salesfokuz.expense.common.tables.ExpenceCategory_table;
import dalnevio.salesfokuz.expense.common.tables.Location_table;
import dalnevio.salesfokuz.expense.common.tables.MRNFilePath_table;
import dalnevio.salesfokuz.expense.common.tables.OfflinePunch_table;
import dalnevio.salesfokuz.expense.common.tables.ProductEdit_table;
import dalnevio.salesfokuz.expense.common.tables.Product_table;
import dalnevio.salesfokuz.expense.common.tables.RouteDealer_table;
import dalnevio.salesfokuz.expense.common.tables.Route_table;
import dalnevio.salesfokuz.expense.common.tables.Scheme_table;
import dalnevio.salesfokuz.expense.common.tables.Shop_table;
import dalnevio.salesfokuz.expense.common.tables.SubCategory_table;
import dalnevio.salesfokuz.expense.common.tables.TalukTable;

/**
 * Changing any entity's columns requires raising the version and adding a Migration to the
 * builder. Without a matching migration, Room throws when an older database is opened. With
 * exportSchema false, no schema file records past versions, so each migration must be checked by
 * hand against the entities.
 */
@android.arch.persistence.room.Database(entities = {AddCollection_table.class, AddCollectionList_table.class, AddMRNGoods_table.class,
                            AddMRNListGoods_table.class, AddOrder_table.class, AddOrderList_table.class,
                            AddOrderNew_table.class, AddShop_table.class, AllTaluks_table.class, Bank_table.class,
                            Category_table.class, Complaint_table.class, Customer_table.class, DealerOffline_table.class,
                             District_table.class, ExpenceCategory_table.class, Location_table.class,
                             MRNFilePath_table.class, OfflinePunch_table.class, Product_table.class,
                             ProductEdit_table.class, Route_table.class, RouteDealer_table.class,
                             Scheme_table.class, Shop_table.class, SubCategory_table.class, TalukTable.class},
        exportSchema = false, version = 3)
public abstract class Database extends RoomDatabase {

    public static volatile Database INSTANCE;

    public abstract AddCollectionDao addCollectionDao();
    public abstract AddCollectionListDao addCollectionListDao();
    public abstract AddMRNGoodsDao addMRNGoodsDao();
    public abstract AddMRNListGoodsDao addMRNListGoodsDao();
    public abstract AddOrderDao addOrderDao();
    public abstract AddOrderListDao addOrderListDao();
    public abstract AddOrderNewDao addOrderNewDao();
    public abstract AddShopDao addShopDao();
    public abstract AllTaluksDao allTaluksDao();
    public abstract BankDao bankDao();
    public abstract CategoryDao categoryDao();
    public abstract ComplaintDao complaintDao();
    public abstract CustomerDao customerDao();
    public abstract DealerOfflineDao dealerOfflineDao();
    public abstract DistrictDao districtDao();
    public abstract ExpenceCategoryDao expenceCategoryDao();
    public abstract LocationDao locationDao();
    public abstract MRNFilePathDao mrnFilePathDao();
    public abstract OfflinePunchDao offlinePunchDao();
    public abstract ProductDao productDao();
    public abstract ProductEditDao productEditDao();
    public abstract RouteDao routeDao();
    public abstract RouteDealerDao routeDealerDao();
    public abstract SchemeDao schemeDao();
    public abstract ShopDao shopDao();
    public abstract SubCategoryDao subCategoryDao();
    public abstract TalukDao talukDao();

    // Returns one shared instance for the process, created on the first call. The application
    // context is used so the database never holds a reference to an Activity or Service passed in.
    public static Database getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (Database.class) {
                if (INSTANCE == null) {
                    // Both migrations are registered so a version 1 install upgrades through 2 to
                    // 3. Room walks this chain in order and needs an unbroken path to the current
                    // version.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            Database.class, "user_database")
                            .addMigrations(MIGRATION_1_2,MIGRATION_2_3)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // SQLite only accepts a NOT NULL column added by ALTER TABLE if it has a default, so existing
    // rows all receive 12, stored as text. The type and nullability must match the entity field,
    // or Room's schema check fails on open. Devices already past version 2 never rerun this.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE add_order_list  ADD COLUMN _id TEXT NOT NULL DEFAULT 12");

        }
    };

    // Same pattern for collection_list_offline: existing rows get 12 as text, and the column must
    // match its entity exactly. Editing this after release does not affect databases already at
    // version 3.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE collection_list_offline  ADD COLUMN _id TEXT NOT NULL DEFAULT 12");

        }
    };
}
