/*
 * Wraps the Room database's DAOs in one object, so callers can read the offline sales data as
 * LiveData and write it without blocking on the database themselves. The constructor takes each
 * DAO from the Database returned by getInstance and builds most LiveData queries once. Their
 * getters then hand the same instances to every observer. Writes take one of three paths:
 * fire-and-forget AsyncTasks, AsyncTasks whose result the caller waits for through awaitResult,
 * and one-off Threads that onThread starts and joins to return a row count. Some tasks also copy
 * their result into a field from onPostExecute, which runs on the main thread after the background
 * work has ended.
 */
package dalnevio.salesfokuz.expense.common.repository;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.database.Cursor;
import android.os.AsyncTask;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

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
import dalnevio.salesfokuz.expense.common.interfaces.AsynkInterFace;
import dalnevio.salesfokuz.expense.common.r_database.Database;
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
import dalnevio.salesfokuz.expense.common.tables.DistrictPojo;
import dalnevio.salesfokuz.expense.common.tables.DistrictTablePojo;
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
import dalnevio.salesfokuz.expense.common.tables.ShopTuple;
import dalnevio.salesfokuz.expense.common.tables.Shop_table;
import dalnevio.salesfokuz.expense.common.tables.SubCategory_table;
import dalnevio.salesfokuz.expense.common.tables.TalukTable;

/**
 * Implements AsynkInterFace, whose postExecute takes a Cursor. Each instance holds its own DAO
 * references and LiveData objects, taken from the Database built for the Application passed to the
 * constructor.
 */
public class Repositoryclass implements AsynkInterFace {
    /**
     * The DAO fields are public, so other classes can call a DAO directly. Such calls skip the
     * threading wrappers below and run on the caller's thread.
     */
    public TalukDao mTalukDAo;
    public CategoryDao mcategoryDao;
    public SubCategoryDao msubCategoryDao;
    public ProductDao mproductDao;
    public BankDao mbankDao;
    public SchemeDao mschemeDao;
    public DistrictDao mdistrictDao;
    public ShopDao mshopDao;
    public AllTaluksDao mallTaluksDao;
    public ProductEditDao mproductEditDao;
    public AddShopDao maddShopDao;
    public AddOrderNewDao maddOrderNewDao;
    public AddCollectionDao maddCollectionDao;
    public AddOrderDao maddOrderDao;
    public AddOrderListDao maddOrderListDao;
    public AddCollectionListDao maddCollectionListDao;
    public AddMRNGoodsDao maddMRNGoodsDao;
    public MRNFilePathDao mmrnFilePathDao;
    public AddMRNListGoodsDao maddMRNListGoodsDao;
    public ComplaintDao mcomplaintDao;
    public CustomerDao mcustomerDao;
    public DealerOfflineDao mdealerOfflineDao;
    public LocationDao mmlocationDao;
    public RouteDealerDao mrouteDealerDao;
    public RouteDao mrouteDao;
    public OfflinePunchDao mofflinePunchDao;
    public ExpenceCategoryDao mexpenceCategoryDao;
    /* Route table */
    LiveData<List<Route_table>> Route_table;
    /* Dealer table */
    LiveData<List<RouteDealer_table>> RouteDealer_table;
    /**
     * Set once in the constructor from maddShopDao.getAllshop_id() and handed out by
     * getAllshops_id, so every caller observes the same LiveData.
     */
    LiveData<List<AddShop_table>> mmAddShop_table;
    LiveData<List<DealerOffline_table>> mmDealerOffline_table, mmDealerOffline_tables;
    /**
     * Replaced on every getAllShopList call. Only the most recent query is held here, but earlier
     * observers keep their own LiveData.
     */
    LiveData<List<ShopTuple>> mShopList;
    /* add order list Table*/
    LiveData<List<AddOrderList_table>> AddOrderList_table;
    LiveData<List<AddOrder_table>> AddOrder_table;
    LiveData<List<AddMRNListGoods_table>> AddMRNListGoods_table;
    LiveData<List<Product_table>> mProductList;
    LiveData<List<Product_table>> Product_table;
    LiveData<List<ProductEdit_table>> ProductEdit_table;
    LiveData<List<Category_table>> Category_table;
    LiveData<List<SubCategory_table>> SubCategory_table;
    LiveData<List<District_table>> District_table;
    LiveData<List<Location_table>> Location_table;
    LiveData<List<Scheme_table>> Scheme_table;
    LiveData<List<Shop_table>> Shop_table;
    /**
     * mOrderIdList is built once in the constructor. mTotalValues is replaced by each
     * getTotalValue call.
     */
    LiveData<List<String>> mTotalValues, mOrderIdList;
    LiveData<List<AddCollection_table>> mmAddCollection_table;
    LiveData<List<ExpenceCategory_table>> ExpenceCategory_table;
    LiveData<List<AddCollection_table>> mmAddCollection_tables;
    LiveData<List<DistrictPojo>> mDistricts;
    LiveData<List<DistrictTablePojo>> mDistrictTableList;
    LiveData<List<SubCategory_table>> mSubcategoryList;
    LiveData<List<AddCollectionList_table>> mAddCollectionList_table, mCollectionList;
    LiveData<List<AddOrderNew_table>> mOrderListOffline;
    LiveData<List<Bank_table>> mBank_table;
    LiveData<List<AddOrderNew_table>> mmAddOrderNew_table, mmAddOrderNew_tables, mmAddOrderNew_tabless;
    LiveData<List<AddOrderList_table>> mOrderList;
    LiveData<List<AddMRNGoods_table>> mmAddMRNGoods_table, mmAddMRNGoods_tables;
    LiveData<List<MRNFilePath_table>> mmMRNFilePath_table, mmMRNFilePath_tables;
    LiveData<List<Complaint_table>> mmComplaint_table, mmComplaint_tables;
    LiveData<List<Customer_table>> mmCustomer_table, mmCustomer_tables;
    LiveData<List<Location_table>> mmLocation_table, mmLocation_tables;
    LiveData<List<AddShop_table>> mmAddShop_tables;
    LiveData<List<AllTaluks_table>> AllTaluks_table;
    LiveData<List<OfflinePunch_table>> OfflinePunch_table;
    /**
     * Each of these is written only by the onPostExecute of its insert task, on the main thread.
     * Each stays null until that callback has run. The methods that return a row id take it from
     * AsyncTask.get() instead, so callers do not need to read these fields.
     */
    Long addcollection, addshop, shoplist, addOrdernew, dealer_offline;
    Long updateshopdata;
    String shopName;
    /**
     * Written by onPostExecute of deleteOrderNewOfflineAsyncTask on the main thread.
     */
    int numOfOrderRowsDeleted;
    /**
     * Written by onPostExecute of deleteAddOrderListOffline on the main thread.
     */
    int numOfOrderListRowsDeleted;

    public Repositoryclass(Application application) {

        // Every DAO below comes from this one Database object. Room DAOs call into it for each
        // query, so the order in which the DAOs are fetched does not matter.
        Database database = Database.getInstance(application);

        // Each DAO is fetched before the LiveData queries below, because those queries are called
        // on these fields.
        maddCollectionDao = database.addCollectionDao();
        maddCollectionListDao = database.addCollectionListDao();
        maddMRNGoodsDao = database.addMRNGoodsDao();
        maddMRNListGoodsDao = database.addMRNListGoodsDao();
        maddOrderDao = database.addOrderDao();
        maddOrderListDao = database.addOrderListDao();
        maddOrderNewDao = database.addOrderNewDao();
        maddShopDao = database.addShopDao();
        mTalukDAo = database.talukDao();
        mallTaluksDao = database.allTaluksDao();
        mbankDao = database.bankDao();
        mcategoryDao = database.categoryDao();
        mcomplaintDao = database.complaintDao();
        mcustomerDao = database.customerDao();
        mdealerOfflineDao = database.dealerOfflineDao();
        mdistrictDao = database.districtDao();
        mexpenceCategoryDao = database.expenceCategoryDao();
        mmlocationDao = database.locationDao();
        mmrnFilePathDao = database.mrnFilePathDao();
        mofflinePunchDao = database.offlinePunchDao();
        mproductDao = database.productDao();
        mproductEditDao = database.productEditDao();
        mrouteDao = database.routeDao();
        mrouteDealerDao = database.routeDealerDao();
        mschemeDao = database.schemeDao();
        mshopDao = database.shopDao();
        msubCategoryDao = database.subCategoryDao();

        // Room runs a LiveData query off the main thread when the LiveData is observed, and runs
        // it again whenever its table changes. Building these once here means each getter returns
        // a live, shared view rather than a new query.
        mmAddShop_table = maddShopDao.getAllshop_id();
        mOrderIdList = maddOrderNewDao.getOrderIdList();
        mDistricts = mshopDao.getAllDistrict();
        mDistrictTableList = mdistrictDao.getAllDistrict();
        mSubcategoryList = msubCategoryDao.getAllSubcategoryList();
        mCollectionList = maddCollectionListDao.getAllcollectionList();
        mOrderList = maddOrderListDao.getOrderList();
        mBank_table = mbankDao.getAllbankDetails();
        mmAddOrderNew_table = maddOrderNewDao.getAllAddordernew();
        mmAddCollection_table = maddCollectionDao.getAllcollection();
        mmDealerOffline_table = mdealerOfflineDao.getDealeroffline();
        mmAddMRNGoods_table = maddMRNGoodsDao.getMrngoods();
        mmMRNFilePath_table = mmrnFilePathDao.getMrnfilepath();
        mmComplaint_table = mcomplaintDao.getComplaintid();
        mmCustomer_table = mcustomerDao.getcustomername();
        mmAddShop_tables = maddShopDao.getAllshopss();
        mmAddOrderNew_tables = maddOrderNewDao.getAllAddordernews();
        mmAddCollection_tables = maddCollectionDao.getAllcollections();
        mmDealerOffline_tables = mdealerOfflineDao.getDealerofflines();
        mmAddMRNGoods_tables = maddMRNGoodsDao.getMrngoodss();
        mmLocation_table = mmlocationDao.getLattitude();
        mmLocation_tables = mmlocationDao.gettrackeroffline();
        mmMRNFilePath_tables = mmrnFilePathDao.getMrnfilepaths();
        mmComplaint_tables = mcomplaintDao.getComplaint();
        mmCustomer_tables = mcustomerDao.getcustomernames();

    }

    /*------- The below methods are for the Insert ---------*/
    public void insert(Category_table category_table) {
        // Returns as soon as the task is queued. The row is written later on AsyncTask's
        // background executor, and no row id or failure reaches the caller.
        new insertCategoryAsyncTask(mcategoryDao).execute(category_table);
    }

    public void insert(SubCategory_table category_table) {
        // Same fire-and-forget pattern as insert(Category_table). The overload is picked by the
        // static type of the argument, so passing a SubCategory_table lands here.
        new insertSubAtegoryAsyncTask(msubCategoryDao).execute(category_table);
    }

    public void insert(Product_table product_table) {
        new insertProductAsyncTask(mproductDao).execute(product_table);
    }

    public void insert(Bank_table bank_table) {
        new insertBanktAsyncTask(mbankDao).execute(bank_table);
    }

    public void insert(Scheme_table scheme_table) {
        new insertSchemetAsyncTask(mschemeDao).execute(scheme_table);
    }
                        /**
                         * Queues a TalukTable insert on insertTalukAsyncTask. Like the other
                         * insert overloads, it returns before the write happens and gives no
                         * result.
                         */
                        public void insert(TalukTable table) {
       new insertTalukAsyncTask(mTalukDAo).execute(table);
    }

    public void insert(District_table district_table) {
        new insertDistricttAsyncTask(mdistrictDao).execute(district_table);
    }

    public void insert(Shop_table shop_table) {
        new insertShopAsyncTask(mshopDao).execute(shop_table);
    }

    //----------------------Delete Methods------------//
    public void deleteCategory(Category_table category_table) {
        // The row passed in reaches the task, but its doInBackground calls the DAO's no-argument
        // deleteCategory. What gets removed is decided by that DAO method, not by this row.
        new deleteAsyncTask(mcategoryDao).execute(category_table);
    }

    public void deleteSubCategory(SubCategory_table category_table) {
        new deleteSubCategoryAsyncTask(msubCategoryDao).execute(category_table);
    }

    public void deleteProduct(Product_table product_table) {
        new deleteProductAsyncTask(mproductDao).execute(product_table);
    }

    /**
     * Blocks the caller until the worker Thread from onThread has run the ShopDao delete, then
     * returns the DAO's int. That is 0 if the caller is interrupted before the worker stores its
     * count.
     */
    public int deleteshop_offline_shoptable(final String shop_id) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return mshopDao.deleteshop_offline_shoptable(shop_id);
            }
        });
    }

    /**
     * Deletes this one bank row, matched by its id, on a new Thread like
     * deleteshop_offline_shoptable.
     */
    public void deleteBank(final Bank_table bank_table) {
        // A bare Thread with no join. This method returns before the delete runs, it gives no
        // result, and the delete is not ordered with the AsyncTasks queued by other methods.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mbankDao.deleteBank(bank_table);
            }
        }).start();
    }

    public void deleteShop() {
        // Executes deleteShopAsyncTask with no rows. Its doInBackground ignores its arguments and
        // calls ShopDao.deleteShop(), so this and deleteShop(Shop_table) run the same DAO call.
        new deleteShopAsyncTask(mshopDao).execute();
    }

    public void deleteScheme(Scheme_table scheme_table) {
        new deleteSchemeAsyncTask(mschemeDao).execute(scheme_table);
    }

    public void deleteDistrict(District_table district_table) {
        new deleteDistrictAsyncTask(mdistrictDao).execute(district_table);
    }

    public void deleteShop(Shop_table shop_table) {
        new deleteShopAsyncTask(mshopDao).execute(shop_table);
    }

    public void deleteBank() {
        // The no-argument overload goes through the AsyncTask queue to BankDao.deleteBank() with
        // no row. deleteBank(Bank_table) instead passes its row to the DAO on a bare Thread.
        new deleteBankAsyncTask(mbankDao).execute();
    }

    public void deleteShop(String shopId) {
        // Unlike the other deleteShop overloads, this one hands shopId to
        // ShopDao.deleteShopoffline through deleteShopofflineAsyncTask's constructor. The task is
        // executed with no parameters.
        new deleteShopofflineAsyncTask(mshopDao, shopId).execute();
    }

    public void deleteCustomer() {
        new deleteCustomerAsyncTask(mcustomerDao).execute();
    }

    public void deleteMRNgoods() {
        new deleteMRNgoodsAsyncTask(maddMRNGoodsDao).execute();
    }

    public void deleteComplaints() {
        new deleteComplaintsAsyncTask(mcomplaintDao).execute();
    }

    public void deleteLocation() {
        new deleteLocationAsyncTask(mmlocationDao).execute();
    }

    public void deleteDealerOffline() {
        new deleteDealerOfflineAsyncTask(mdealerOfflineDao).execute();
    }

    public void deleteALLshop() {
        // Clears through AddShopDao.deleteALLshop(), not through ShopDao. Shop rows in the two
        // DAOs are cleared by different methods.
        new deleteALLshopAsyncTask(maddShopDao).execute();
    }

    public void deleteALLOrderNew() {
        new deleteALLOrderNewAsyncTask(maddOrderNewDao).execute();
    }

    public int deleteOrderNewOffline(String orderId) {
        // Waits for the queued task's doInBackground and returns its count, or 0 if interrupted.
        // deleteAddOrderNewOffline runs the same DAO call, deleteOrderOffline, on a joined Thread
        // instead, so it does not wait behind other queued AsyncTasks.
        return awaitResult(new deleteOrderNewOfflineAsyncTask(maddOrderNewDao, orderId).execute(), 0);
    }

    public void deleteMRNFilepath_row(String timestamp) {
        // The timestamp is kept in the task's constructor, and the task runs
        // MRNFilePathDao.deleteMRNFilepath_row with it. The call returns before the delete is
        // done.
        new deleteMRNFilepath_row(mmrnFilePathDao, timestamp).execute();
    }

    public void deleteMRNlist(String timestamp) {
        // Same pattern as deleteMRNFilepath_row, but it runs AddMRNListGoodsDao.deleteMRNlist with
        // the timestamp.
        new deleteMRNlist(maddMRNListGoodsDao, timestamp).execute();
    }

    public void deleteAddOrderList() {
        new deleteAddOrderList(maddOrderListDao).execute();
    }

    public int deleteAddOrderListOffline(String orderId) {
        // Returns the AddOrderListDao count once the task finishes, or 0 on interrupt. A DAO
        // failure comes back as a RuntimeException wrapping its cause, through awaitResult.
        return awaitResult(new deleteAddOrderListOffline(maddOrderListDao, orderId).execute(), 0);
    }

    public void deleteAddcollection() {
        new deleteAddcollection(maddCollectionDao).execute();
    }

    public void deleteAddcolllectionlistOffline() {
        new deleteAddcolllectionlistOffline(maddCollectionListDao).execute();
    }

    public void deleteComplaint_row(String timestamp) {
        // Fire-and-forget delete keyed by timestamp through ComplaintDao.deleteComplaint_row. No
        // count is returned.
        new deleteComplaint_row(mcomplaintDao, timestamp).execute();
    }

    public Long insertDealerOffline(DealerOffline_table offline_table) {
        // Returns the row id from the DAO insert, or null if the caller is interrupted. For
        // example, if the insert returns 7, get() yields 7 here, and onPostExecute later stores
        // the same 7 in dealer_offline.
        return awaitResult(new insertDealerOfflineAsyncTask(mdealerOfflineDao).execute(offline_table), null);
    }

    public void insertLocations(Location_table location_table) {
        new insertLocationsAsyncTask(mmlocationDao).execute(location_table);
    }

    public void insertCollectionList(AddCollectionList_table list_table) {
        new insertCollectionListAsyncTask(maddCollectionListDao).execute(list_table);
    }

    public Long insertAddCollection(AddCollection_table collection_table) {
        // Waits like insertDealerOffline. The returned id is the AddCollectionDao insert result,
        // and the addcollection field gets the same value once onPostExecute runs.
        return awaitResult(new insertAddCollectionAsyncTask(maddCollectionDao).execute(collection_table), null);
    }

    public void insertaddOrderList(AddOrderList_table list_table) {
        // Fire-and-forget. It returns no id, unlike insertAddOrdernew, which waits for the
        // AddOrderNewDao insert id.
        new insertaddOrderListAsyncTask(maddOrderListDao).execute(list_table);
    }

    public Long insertAddOrdernew(AddOrderNew_table new_table) {
        return awaitResult(new insertAddOrdernewAsyncTask(maddOrderNewDao).execute(new_table), null);
    }

    public void insertComplaint(Complaint_table complaint_table) {
        new insertComplaintAsyncTask(mcomplaintDao).execute(complaint_table);
    }

    public void insertAddshop(AddShop_table shop_table) {
        // Fire-and-forget counterpart of insertAddshops. Both insert through AddShopDao.insert,
        // but only insertAddshops waits and returns the id.
        new insertAddshopAsyncTask(maddShopDao).execute(shop_table);
    }

    public Long insertAddshops(AddShop_table shop_table) {
        return awaitResult(new insertAddshopsAsyncTask(maddShopDao).execute(shop_table), null);
    }

    public Long insertShoplist(Shop_table shop_table) {
        // Inserts through ShopDao and returns its id. The fire-and-forget insert(Shop_table) makes
        // the same DAO call without a result.
        return awaitResult(new insertShoplistAsyncTask(mshopDao).execute(shop_table), null);
    }

    public void deleteProductEditDetails() {
        // Bare Thread like deleteBank(Bank_table). The caller is not told when the ProductEditDao
        // rows are gone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mproductEditDao.deleteEditProductDetails();
            }
        }).start();
    }
    //-------------fetching the offline save data from dao-----//
    public LiveData<List<AddShop_table>> getAllshops_id() {
        return mmAddShop_table;
    }

    public LiveData<List<ShopTuple>> getAllShopList(String id) {
        // Builds a new Room LiveData for this id on every call. Observers of a LiveData returned
        // earlier keep following the id they asked for.
        mShopList = mshopDao.getAllShopList(id);
        return mShopList;
    }

    public LiveData<List<Product_table>> getAllProductList(String id) {
        // Same per-call pattern as getAllShopList. The query for the given id is run by Room when
        // the returned LiveData is observed.
        mProductList = mproductDao.getAllProductList(id);
        return mProductList;
    }

    public LiveData<List<DistrictPojo>> getAllDistrict() {
        return mDistricts;
    }

    public LiveData<List<DistrictTablePojo>> getAllDistrictTableList() {
        return mDistrictTableList;
    }

    public int deleteshop_offline(final String shop_id) {
        // Deletes through the add-shop DAO. deleteshop_offline_shoptable uses the shop DAO.
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddShopDao.deleteshop_offline(shop_id);
            }
        });
    }

    /**
     * Runs on a joined Thread and returns the DAO's count, 0 if interrupted before it is stored.
     */
    public int deletecollectionlist(final String id) {
        // Collection DAO delete. deletecollectionlistdata hits the collection-list DAO with the
        // same kind of id.
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddCollectionDao.deletecollectionlist(id);
            }
        });
    }

    public int deletecollectionlistdata(final String id) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddCollectionListDao.deletecollectionlistdata(id);
            }
        });
    }

    /**
     * Passes the twelve Strings to the DAO in exactly this order. Because they share one type,
     * swapping two arguments still compiles but updates the wrong columns.
     */
    public int update_collectionnew(final String collectiondetails_id, final String amount, final String trans_type, final String invoice_no,
                                    final String startday, final String discount, final String bank_name, final String chequeday, final String cheque_no,
                                    final String utr_no, final String receipt_num, final String comment) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddCollectionDao.update_collectionnew(collectiondetails_id, amount, trans_type, invoice_no,
                        startday, discount, bank_name, chequeday, cheque_no, utr_no, receipt_num, comment);
            }
        });
    }

    /**
     * The amount comes first and the id second here, while update_collectionnew takes the id
     * first. Callers must follow each method's own order.
     */
    public int update_collectionlist(final String amount, final String collectiondetails_id, final String trans_type) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddCollectionListDao.update_collectionlist(amount, collectiondetails_id, trans_type);
            }
        });
    }

    /**
     * The total comes first and the id second. updateAddOrderNew takes the same pair for the other
     * order DAO. Each runs on its own Thread and returns once that Thread is done.
     */
    public int updateAddOrderList(final String totalValue, final String orderId) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddOrderListDao.updateAddOrderList(totalValue, orderId);
            }
        });
    }

    public int updateAddOrderNew(final String totalValue, final String orderId) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddOrderNewDao.updateAddOrderNew(totalValue, orderId);
            }
        });
    }

    /**
     * Same DAO call as deleteOrderNewOffline. This one runs on its own Thread, so it does not
     * queue behind AsyncTasks.
     */
    public int deleteAddOrderNewOffline(final String orderId) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddOrderNewDao.deleteOrderOffline(orderId);
            }
        });
    }

    /**
     * Joined-Thread counterpart of deleteAddOrderListOffline. It calls the same AddOrderListDao
     * method and does not write numOfOrderListRowsDeleted.
     */
    public int deleteAddOrderListsOffline(final String orderId) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddOrderListDao.deleteAddOrderListOffline(orderId);
            }
        });
    }

    /**
     * Nine positional Strings, with shop_id first, passed straight to AddShopDao.updateShop. It
     * returns the DAO's count once the worker Thread ends.
     */
    public int updateShop(final String shop_id, final String shop_name, final String contact_person, final String phone_number,
                          final String land_number, final String address, final String district, final String datetime, final String gstno) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddShopDao.updateShop(shop_id, shop_name, contact_person, phone_number, land_number, address, district, datetime, gstno);
            }
        });
    }

    //-------------offline data updated ------//
    public int update_quatity_rates(final String product_size, final String total, final String order_db_id,
                                    final String total_item, final String pro_id, final String unit, final String product_rate) {
        // The order id is the third argument, between total and total_item. The DAO receives them
        // in this same order.
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddOrderNewDao.update_quatity_rates(product_size, total, order_db_id, total_item, pro_id, unit, product_rate);
            }
        });
    }

    /**
     * Total first, then order_id_timestamp. The count is returned once the worker Thread finishes.
     */
    public int update_total_order(final String total, final String order_id_timestamp) {
        return onThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                return maddOrderListDao.update_total_order(total, order_id_timestamp);
            }
        });
    }

    public LiveData<List<SubCategory_table>> getAllSubcategoryList() {
        // Returns the LiveData built in the constructor, so every caller shares one query and sees
        // updates when the table changes.
        return mSubcategoryList;
    }

    public LiveData<List<AddCollectionList_table>> getAllcollectionList() {
        return mCollectionList;
    }

    public LiveData<List<AddOrderList_table>> getOrderList() {
        return mOrderList;
    }

    public LiveData<List<AddOrderNew_table>> getAddordernew_id() {
        return mmAddOrderNew_table;
    }

    public LiveData<List<String>> getTotalValue(String orderId) {
        // Each call replaces mTotalValues with a new query for orderId. A LiveData returned
        // earlier stays bound to its own order id.
        mTotalValues = maddOrderNewDao.getTotalValue(orderId);
        return mTotalValues;
    }

    public LiveData<List<AddOrderNew_table>> getOrderlistOffline(String orderId) {
        // Same per-call pattern as getTotalValue, using the DAO's getOderListOffline.
        mOrderListOffline = maddOrderNewDao.getOderListOffline(orderId);
        return mOrderListOffline;
    }

    public LiveData<List<String>> getOrderIdList() {
        return mOrderIdList;
    }

    public LiveData<List<AddCollection_table>> getAddcollection_id() {
        return mmAddCollection_table;
    }

    public LiveData<List<DealerOffline_table>> getdealeroffline_id() {
        return mmDealerOffline_table;
    }

    public LiveData<List<AddMRNGoods_table>> getMrngoods_id() {
        return mmAddMRNGoods_table;
    }

    public LiveData<List<MRNFilePath_table>> getMrnfilepath() {
        return mmMRNFilePath_table;
    }

    public LiveData<List<Complaint_table>> getallcomplaints_id() {
        return mmComplaint_table;
    }

    public LiveData<List<Customer_table>> getallcustomer_names() {
        return mmCustomer_table;
    }

    public LiveData<List<AddCollectionList_table>> getcollectionid_offline(String collectionId) {
        // Not cached. Each call returns a new LiveData from the DAO for this collectionId.
        return maddCollectionListDao.getcollectionid_offline(collectionId);
    }

    public LiveData<List<AddCollection_table>> getcollectionlist_offliness(String collectionId, String timestamp) {
        // Keyed by both collectionId and timestamp, and built fresh on every call.
        return maddCollectionDao.getcollectionlist_offliness(collectionId, timestamp);
    }

    public List<String> getallBankName() {
        // Returns a plain List, so the query runs on the caller's thread. Room refuses that on the
        // main thread unless the database allows main-thread queries.
        return mbankDao.getallBankName();
    }

    public List<String> getallBankId() {
        // Like getallBankName, this runs synchronously on the caller's thread and returns a plain
        // List.
        return mbankDao.getallBankId();
    }

    /*------------ THe Below methods are for Providing the table data -----------*/
    public LiveData<List<Bank_table>> getAllBankDetails() {
        return mBank_table;
    }

    public LiveData<List<AddOrder_table>> getOrderids(String orderId, String timestamp) {
        // A new LiveData on each call, filtered by both orderId and timestamp.
        return maddOrderDao.getOrderids(orderId, timestamp);
    }

    public LiveData<List<Customer_table>> getallcustomers_names() {
        // This returns mmCustomer_tables, from the DAO's getcustomernames. getallcustomer_names
        // returns mmCustomer_table, from getcustomername, so the two getters are not
        // interchangeable.
        return mmCustomer_tables;
    }

    public LiveData<List<AddShop_table>> getAllshopss() {
        return mmAddShop_tables;
    }

    public LiveData<List<AddOrderNew_table>> getAddordernew() {
        return mmAddOrderNew_tables;
    }

    public LiveData<List<AddCollection_table>> getAddcollection() {
        return mmAddCollection_tables;
    }

    public LiveData<List<DealerOffline_table>> getdealeroffline() {
        return mmDealerOffline_tables;
    }

    public LiveData<List<AddMRNGoods_table>> getMrngoods() {
        return mmAddMRNGoods_tables;
    }

    public LiveData<List<Complaint_table>> getallcomplaints() {
        return mmComplaint_tables;
    }

    public LiveData<List<MRNFilePath_table>> getMrnfilepaths() {
        return mmMRNFilePath_tables;
    }

    public LiveData<List<Location_table>> getlattitude() {
        // Backed by the DAO's getLattitude. gettrackeroffline returns a different query on the
        // same Location_table.
        return mmLocation_table;
    }

    public LiveData<List<Location_table>> gettrackeroffline() {
        return mmLocation_tables;
    }

    /**
     * Runs one DAO call on its own Thread, as Room keeps queries off the main thread, and answers
     * its row count once that Thread is done.
     */
    private static int onThread(final Callable<Integer> call) {
        // A one-element array lets the anonymous Runnable write the count, since a captured local
        // must stay effectively final.
        final int[] result = new int[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs the DAO call on the worker Thread, so Room's check against main-thread
                    // queries does not fire even when the caller is on the main thread.
                    result[0] = call.call();
                } catch (Exception e) {
                    // A failure is rethrown on the worker Thread, not in the caller. That thread's
                    // uncaught-exception handler receives it, and result[0] keeps its earlier
                    // value of 0.
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
            }
        });
        thread.start();
        try {
            // join makes the worker's write to result[0] visible to this thread. The caller stays
            // blocked until the DAO call ends.
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and falls through. The worker keeps running, and the
            // value returned is whatever result[0] holds at that moment, 0 unless the worker has
            // already stored its count.
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    /**
     * Turns an already executed AsyncTask into a blocking call. The fallback is returned on
     * interrupt: callers pass 0 for counts and null for row ids.
     */
    private static <T> T awaitResult(AsyncTask<?, ?, T> task, T fallback) {
        try {
            // get() returns once doInBackground ends. If the caller is on the main thread, this
            // task's onPostExecute cannot run until the caller returns, so the fields it writes
            // still hold their old values at this point.
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // The interrupt flag is set again so code higher up can see it. The task itself is not
            // cancelled.
            return fallback;
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so the caller gets a RuntimeException carrying the
            // DAO's own exception as its cause.
            throw new RuntimeException(e.getCause());
        }
    }

    @Override
    public void postExecute(Cursor cursor) {


    }

    /**
     * The Long result carries the ShopDao insert id, both to awaitResult and to onPostExecute.
     */
    private class insertShoplistAsyncTask extends AsyncTask<Shop_table, Long, Long> {
        ShopDao mshopDao;

        public insertShoplistAsyncTask(ShopDao mshopDao) {
            this.mshopDao = mshopDao;
        }

        @Override
        protected Long doInBackground(Shop_table... shop_tables) {
            // Only the first row passed to execute is inserted. Calling execute with no rows would
            // throw ArrayIndexOutOfBoundsException here.
            return mshopDao.insert(shop_tables[0]);
        }

        @Override
        protected void onPostExecute(Long shoplist) {
            super.onPostExecute(shoplist);
            // Writes the outer class's field. The qualified Repositoryclass.this is needed because
            // the parameter has the same name.
            Repositoryclass.this.shoplist = shoplist;
        }
    }

    private class insertAddshopsAsyncTask extends AsyncTask<AddShop_table, Long, Long> {
        AddShopDao maddShopDao;

        public insertAddshopsAsyncTask(AddShopDao maddShopDao) {
            this.maddShopDao = maddShopDao;
        }

        @Override
        protected Long doInBackground(AddShop_table... shop_tables) {
            // Only element 0 is inserted, so insertAddshops(shop_table) stores exactly one row per
            // call.
            return maddShopDao.insert(shop_tables[0]);
        }

        @Override
        protected void onPostExecute(Long addshop) {
            super.onPostExecute(addshop);
            // Runs on the main thread after get() has already handed the same id to the caller.
            Repositoryclass.this.addshop = addshop;
        }
    }

    /**
     * Void result, so insertAddshop gives callers no id or completion signal.
     */
    private class insertAddshopAsyncTask extends AsyncTask<AddShop_table, Void, Void> {
        AddShopDao maddShopDao;

        public insertAddshopAsyncTask(AddShopDao maddShopDao) {
            this.maddShopDao = maddShopDao;
        }

        @Override
        protected Void doInBackground(AddShop_table... shop_tables) {
            maddShopDao.insert(shop_tables[0]);
            return null;
        }
    }

    private class insertComplaintAsyncTask extends AsyncTask<Complaint_table, Void, Void> {
        ComplaintDao mcomplaintDao;

        public insertComplaintAsyncTask(ComplaintDao mcomplaintDao) {
            this.mcomplaintDao = mcomplaintDao;
        }

        @Override
        protected Void doInBackground(Complaint_table... complaint_tables) {
            mcomplaintDao.insert(complaint_tables[0]);
            return null;
        }
    }

    private class insertAddOrdernewAsyncTask extends AsyncTask<AddOrderNew_table, Long, Long> {
        AddOrderNewDao maddOrderNewDao;

        public insertAddOrdernewAsyncTask(AddOrderNewDao maddOrderNewDao) {
            this.maddOrderNewDao = maddOrderNewDao;
        }


        @Override
        protected Long doInBackground(AddOrderNew_table... new_tables) {
            // Returns the AddOrderNewDao insert id. insertAddOrdernew reads it through
            // awaitResult.
            return maddOrderNewDao.insert(new_tables[0]);
        }

        @Override
        protected void onPostExecute(Long addOrdernew) {
            super.onPostExecute(addOrdernew);
            // The qualified name is needed because the parameter shadows the outer addOrdernew
            // field.
            Repositoryclass.this.addOrdernew = addOrdernew;
        }
    }

    private class insertaddOrderListAsyncTask extends AsyncTask<AddOrderList_table, Void, Void> {
        AddOrderListDao maddOrderListDao;

        public insertaddOrderListAsyncTask(AddOrderListDao maddOrderListDao) {
            this.maddOrderListDao = maddOrderListDao;
        }

        @Override
        protected Void doInBackground(AddOrderList_table... list_tables) {
            maddOrderListDao.insert(list_tables[0]);
            return null;
        }
    }

    private class insertAddCollectionAsyncTask extends AsyncTask<AddCollection_table, Long, Long> {
        AddCollectionDao maddCollectionDao;

        public insertAddCollectionAsyncTask(AddCollectionDao maddCollectionDao) {
            this.maddCollectionDao = maddCollectionDao;
        }

        @Override
        protected Long doInBackground(AddCollection_table... collection_tables) {
            // The id from this insert is both returned through get() and later stored in the
            // addcollection field.
            return maddCollectionDao.insert(collection_tables[0]);
        }

        @Override
        protected void onPostExecute(Long addcollection) {
            super.onPostExecute(addcollection);
            Repositoryclass.this.addcollection = addcollection;
        }
    }

    private class insertCollectionListAsyncTask extends AsyncTask<AddCollectionList_table, Void, Void> {
        AddCollectionListDao maddCollectionListDao;

        public insertCollectionListAsyncTask(AddCollectionListDao maddCollectionListDao) {
            this.maddCollectionListDao = maddCollectionListDao;
        }

        @Override
        protected Void doInBackground(AddCollectionList_table... list_tables) {
            maddCollectionListDao.insert(list_tables[0]);
            return null;
        }
    }

    private class insertLocationsAsyncTask extends AsyncTask<Location_table, Void, Void> {
        LocationDao mmlocationDao;

        public insertLocationsAsyncTask(LocationDao mmlocationDao) {
            this.mmlocationDao = mmlocationDao;
        }

        @Override
        protected Void doInBackground(Location_table... location_tables) {
            // Each insertLocations call queues one task that writes one Location_table row.
            mmlocationDao.insert(location_tables[0]);
            return null;
        }
    }

    private class insertDealerOfflineAsyncTask extends AsyncTask<DealerOffline_table, Long, Long> {
        DealerOfflineDao mdealerOfflineDao;

        public insertDealerOfflineAsyncTask(DealerOfflineDao mdealerOfflineDao) {
            this.mdealerOfflineDao = mdealerOfflineDao;
        }

        @Override
        protected Long doInBackground(DealerOffline_table... offline_tables) {
            // The row id flows to insertDealerOffline's caller through awaitResult.
            return mdealerOfflineDao.insert(offline_tables[0]);
        }

        @Override
        protected void onPostExecute(Long dealer_offline) {
            super.onPostExecute(dealer_offline);
            Repositoryclass.this.dealer_offline = dealer_offline;
        }
    }

    private class deleteComplaint_row extends AsyncTask<Complaint_table, Void, Void> {
        ComplaintDao mcomplaintDao;
        String timestamp;

        public deleteComplaint_row(ComplaintDao mcomplaintDao, String timestamp) {
            this.mcomplaintDao = mcomplaintDao;
            // The timestamp is kept from construction, because the method that queues this task
            // executes it with no parameters.
            this.timestamp = timestamp;
        }

        @Override
        protected Void doInBackground(Complaint_table... complaint_tables) {
            // The complaint rows passed to doInBackground are not used. The delete is keyed only
            // by the stored timestamp.
            mcomplaintDao.deleteComplaint_row(timestamp);
            return null;
        }
    }

    private class deleteAddcolllectionlistOffline extends AsyncTask<Void, Void, Void> {
        AddCollectionListDao maddCollectionListDao;

        public deleteAddcolllectionlistOffline(AddCollectionListDao maddCollectionListDao) {
            this.maddCollectionListDao = maddCollectionListDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            maddCollectionListDao.deleteAddcolllectionlistOffline();
            return null;
        }
    }

    private class deleteAddcollection extends AsyncTask<Void, Void, Void> {
        AddCollectionDao maddCollectionDao;

        public deleteAddcollection(AddCollectionDao maddCollectionDao) {
            this.maddCollectionDao = maddCollectionDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            maddCollectionDao.deleteAddcollection();
            return null;
        }
    }

    private class deleteAddOrderListOffline extends AsyncTask<Void, Void, Integer> {
        AddOrderListDao maddOrderListDao;
        String orderId;

        public deleteAddOrderListOffline(AddOrderListDao maddOrderListDao, String orderId) {
            this.maddOrderListDao = maddOrderListDao;
            this.orderId = orderId;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // The DAO's int is autoboxed into the Integer result, so the unboxing in onPostExecute
            // never meets null.
            return maddOrderListDao.deleteAddOrderListOffline(orderId);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // This runs on the main thread after get() has returned the same count to
            // deleteAddOrderListOffline's caller.
            Repositoryclass.this.numOfOrderListRowsDeleted = integer;
        }
    }

    private class deleteAddOrderList extends AsyncTask<Void, Void, Void> {
        AddOrderListDao maddOrderListDao;

        public deleteAddOrderList(AddOrderListDao maddOrderListDao) {
            this.maddOrderListDao = maddOrderListDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            maddOrderListDao.deleteAddOrderList();
            return null;
        }
    }

    private class deleteMRNlist extends AsyncTask<AddMRNListGoods_table, Void, Void> {
        AddMRNListGoodsDao maddMRNListGoodsDao;
        String timestamp;

        public deleteMRNlist(AddMRNListGoodsDao maddMRNListGoodsDao, String timestamp) {
            this.maddMRNListGoodsDao = maddMRNListGoodsDao;
            this.timestamp = timestamp;
        }

        @Override
        protected Void doInBackground(AddMRNListGoods_table... mrnListGoods_tables) {
            // Keyed only by the timestamp held from construction. The rows passed to
            // doInBackground are ignored.
            maddMRNListGoodsDao.deleteMRNlist(timestamp);
            return null;
        }
    }

    private class deleteMRNFilepath_row extends AsyncTask<Void, Void, Void> {
        MRNFilePathDao mmrnFilePathDao;
        String timestamp;

        public deleteMRNFilepath_row(MRNFilePathDao mmrnFilePathDao, String timestamp) {
            this.mmrnFilePathDao = mmrnFilePathDao;
            this.timestamp = timestamp;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mmrnFilePathDao.deleteMRNFilepath_row(timestamp);
            return null;
        }
    }

    private class deleteOrderNewOfflineAsyncTask extends AsyncTask<Void, Void, Integer> {
        AddOrderNewDao maddOrderNewDao;
        String orderId;

        public deleteOrderNewOfflineAsyncTask(AddOrderNewDao maddOrderNewDao, String orderId) {
            this.maddOrderNewDao = maddOrderNewDao;
            this.orderId = orderId;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Same DAO call as deleteAddOrderNewOffline, here on AsyncTask's background executor.
            return maddOrderNewDao.deleteOrderOffline(orderId);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Queued on the main thread, so a main-thread caller of deleteOrderNewOffline sees
            // this field change only after it returns.
            Repositoryclass.this.numOfOrderRowsDeleted = integer;
        }
    }

    private class deleteALLOrderNewAsyncTask extends AsyncTask<Void, Void, Void> {
        AddOrderNewDao maddOrderNewDao;

        public deleteALLOrderNewAsyncTask(AddOrderNewDao maddOrderNewDao) {
            this.maddOrderNewDao = maddOrderNewDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs AddOrderNewDao.deleteALLOrderNew(). No count is returned to deleteALLOrderNew's
            // caller.
            maddOrderNewDao.deleteALLOrderNew();
            return null;
        }
    }

    private class deleteALLshopAsyncTask extends AsyncTask<Void, Void, Void> {
        AddShopDao maddShopDao;

        public deleteALLshopAsyncTask(AddShopDao maddShopDao) {
            this.maddShopDao = maddShopDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Calls AddShopDao.deleteALLshop() with no key.
            maddShopDao.deleteALLshop();
            return null;
        }
    }

    private class deleteDealerOfflineAsyncTask extends AsyncTask<Void, Void, Void> {
        DealerOfflineDao mdealerOfflineDao;

        public deleteDealerOfflineAsyncTask(DealerOfflineDao mdealerOfflineDao) {
            this.mdealerOfflineDao = mdealerOfflineDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs DealerOfflineDao.deleteDealerOffline() with no key. No result reaches the
            // caller.
            mdealerOfflineDao.deleteDealerOffline();
            return null;
        }
    }

    private class deleteLocationAsyncTask extends AsyncTask<Void, Void, Void> {
        LocationDao mmlocationDao;

        public deleteLocationAsyncTask(LocationDao mmlocationDao) {
            this.mmlocationDao = mmlocationDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs LocationDao.deleteLocation() with no key. No result reaches the caller.
            mmlocationDao.deleteLocation();
            return null;
        }
    }

    private class deleteComplaintsAsyncTask extends AsyncTask<Void, Void, Void> {
        ComplaintDao mcomplaintDao;

        public deleteComplaintsAsyncTask(ComplaintDao mcomplaintDao) {
            this.mcomplaintDao = mcomplaintDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs ComplaintDao.deleteComplaints(). deleteComplaint_row is the task that removes
            // rows by timestamp.
            mcomplaintDao.deleteComplaints();
            return null;
        }
    }

    private class deleteMRNgoodsAsyncTask extends AsyncTask<Void, Void, Void> {
        AddMRNGoodsDao maddMRNGoodsDao;

        public deleteMRNgoodsAsyncTask(AddMRNGoodsDao maddMRNGoodsDao) {
            this.maddMRNGoodsDao = maddMRNGoodsDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs AddMRNGoodsDao.deleteMRNgoods() with no key.
            maddMRNGoodsDao.deleteMRNgoods();
            return null;
        }
    }

    private class deleteCustomerAsyncTask extends AsyncTask<Void, Void, Void> {
        CustomerDao mcustomerDao;

        public deleteCustomerAsyncTask(CustomerDao mcustomerDao) {
            this.mcustomerDao = mcustomerDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs CustomerDao.deleteCustomer() with no key.
            mcustomerDao.deleteCustomer();
            return null;
        }
    }

    // ---------------Offline Data Clear -------------------//
    private class deleteShopofflineAsyncTask extends AsyncTask<Void, Void, Void> {
        ShopDao mshopDao;
        /**
         * Holds the shop id from deleteShop(String shopId), which is passed on to the DAO.
         */
        String offline;

        public deleteShopofflineAsyncTask(ShopDao mshopDao, String offline) {
            this.mshopDao = mshopDao;
            this.offline = offline;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The id comes from the constructor, so this task is executed with no parameters.
            mshopDao.deleteShopoffline(offline);
            return null;
        }
    }

    //---------------Asynctask for the Delete ------------------..//
    private class deleteShopAsyncTask extends AsyncTask<Shop_table, Void, Void> {
        ShopDao mshopDao;

        public deleteShopAsyncTask(ShopDao mshopDao) {
            this.mshopDao = mshopDao;
        }

        @Override
        protected Void doInBackground(Shop_table... shop_tables) {
            // The shop_tables argument is not read, which is why both deleteShop overloads reach
            // the same no-argument DAO call.
            mshopDao.deleteShop();
            return null;
        }
    }

    private class deleteDistrictAsyncTask extends AsyncTask<District_table, Void, Void> {
        DistrictDao mdistrictDao;

        public deleteDistrictAsyncTask(DistrictDao mdistrictDao) {
            this.mdistrictDao = mdistrictDao;
        }

        @Override
        protected Void doInBackground(District_table... district_tables) {
            // Ignores the District_table passed to deleteDistrict and calls the DAO's no-argument
            // deleteDistrict.
            mdistrictDao.deleteDistrict();
            return null;
        }
    }

    private class deleteSchemeAsyncTask extends AsyncTask<Scheme_table, Void, Void> {
        SchemeDao mschemeDao;

        public deleteSchemeAsyncTask(SchemeDao mschemeDao) {
            this.mschemeDao = mschemeDao;
        }

        @Override
        protected Void doInBackground(Scheme_table... scheme_tables) {
            // Ignores the Scheme_table passed to deleteScheme and calls the DAO's no-argument
            // deleteScheme.
            mschemeDao.deleteScheme();
            return null;
        }
    }

    private class deleteBankAsyncTask extends AsyncTask<Bank_table, Void, Void> {
        BankDao mbankDao;

        public deleteBankAsyncTask(BankDao mbankDao) {
            this.mbankDao = mbankDao;
        }

        @Override
        protected Void doInBackground(Bank_table... bank_tables) {
            // Used only by the no-argument deleteBank, which executes this task with no rows.
            mbankDao.deleteBank();
            return null;
        }
    }

    private class deleteProductAsyncTask extends AsyncTask<Product_table, Void, Void> {
        ProductDao mproductDao;

        public deleteProductAsyncTask(ProductDao mproductDao) {
            this.mproductDao = mproductDao;
        }

        @Override
        protected Void doInBackground(Product_table... product_tables) {
            // Ignores the Product_table passed to deleteProduct and calls the DAO's no-argument
            // deleteProduct.
            mproductDao.deleteProduct();
            return null;
        }
    }

    private class deleteSubCategoryAsyncTask extends AsyncTask<SubCategory_table, Void, Void> {
        SubCategoryDao msubCategoryDao;

        public deleteSubCategoryAsyncTask(SubCategoryDao msubCategoryDao) {
            this.msubCategoryDao = msubCategoryDao;
        }

        @Override
        protected Void doInBackground(SubCategory_table... category_tables) {
            // Ignores the row passed to deleteSubCategory and calls the DAO's no-argument
            // deleteSubCategory.
            msubCategoryDao.deleteSubCategory();
            return null;
        }
    }

    private class deleteAsyncTask extends AsyncTask<Category_table, Void, Void> {
        CategoryDao mcategoryDao;

        public deleteAsyncTask(CategoryDao mcategoryDao) {
            this.mcategoryDao = mcategoryDao;
        }

        @Override
        protected Void doInBackground(Category_table... category_tables) {
            mcategoryDao.deleteCategory();
            return null;
        }
    }

    private class insertShopAsyncTask extends AsyncTask<Shop_table, Void, Void> {
        ShopDao mshopDao;

        public insertShopAsyncTask(ShopDao mshopDao) {
            this.mshopDao = mshopDao;
        }


        @Override
        protected Void doInBackground(Shop_table... shop_tables) {
            // Same one-row insert as insertShoplistAsyncTask, but the id is dropped.
            mshopDao.insert(shop_tables[0]);
            return null;
        }
    }

    private class insertDistricttAsyncTask extends AsyncTask<District_table, Void, Void> {
        DistrictDao mdistrictDao;

        public insertDistricttAsyncTask(DistrictDao mdistrictDao) {
            this.mdistrictDao = mdistrictDao;
        }

        @Override
        protected Void doInBackground(District_table... district_tables) {
            // Inserts only the first District_table row passed to execute.
            mdistrictDao.insert(district_tables[0]);
            return null;
        }
    }

    private class insertSchemetAsyncTask extends AsyncTask<Scheme_table, Void, Void> {
        SchemeDao mschemeDao;

        public insertSchemetAsyncTask(SchemeDao mschemeDao) {
            this.mschemeDao = mschemeDao;
        }

        @Override
        protected Void doInBackground(Scheme_table... scheme_tables) {
            // Inserts only the first Scheme_table row passed to execute.
            mschemeDao.insert(scheme_tables[0]);
            return null;
        }
    }

    private class insertBanktAsyncTask extends AsyncTask<Bank_table, Void, Void> {
        BankDao mbankDao;

        public insertBanktAsyncTask(BankDao mbankDao) {
            this.mbankDao = mbankDao;
        }

        @Override
        protected Void doInBackground(Bank_table... bank_tables) {
            // Inserts only the first Bank_table row passed to execute.
            mbankDao.insert(bank_tables[0]);
            return null;
        }
    }

    private class insertProductAsyncTask extends AsyncTask<Product_table, Void, Void> {
        ProductDao mproductDao;

        public insertProductAsyncTask(ProductDao mproductDao) {
            this.mproductDao = mproductDao;
        }

        @Override
        protected Void doInBackground(Product_table... product_tables) {
            // Inserts only the first Product_table row passed to execute.
            mproductDao.insert(product_tables[0]);
            return null;
        }
    }

    private class insertSubAtegoryAsyncTask extends AsyncTask<SubCategory_table, Void, Void> {
        SubCategoryDao msubCategoryDao;

        public insertSubAtegoryAsyncTask(SubCategoryDao msubCategoryDao) {
            this.msubCategoryDao = msubCategoryDao;
        }

        @Override
        protected Void doInBackground(SubCategory_table... category_tables) {
            // Inserts only the first SubCategory_table row passed to execute.
            msubCategoryDao.insert(category_tables[0]);
            return null;
        }
    }

    private class insertCategoryAsyncTask extends AsyncTask<Category_table, Void, Void> {
        CategoryDao mcategoryDao;

        public insertCategoryAsyncTask(CategoryDao mcategoryDao) {
            this.mcategoryDao = mcategoryDao;
        }

        @Override
        protected Void doInBackground(Category_table... category_tables) {
            // Inserts only the first Category_table row passed to execute.
            mcategoryDao.insert(category_tables[0]);
            return null;
        }
    }

    private class insertTalukAsyncTask extends AsyncTask<TalukTable, Void, Void> {
        TalukDao talukDao;

        public insertTalukAsyncTask(TalukDao talukDao) {
            this.talukDao = talukDao;
        }

        @Override
        protected Void doInBackground(TalukTable... taluk_tables) {
            // Inserts only the first TalukTable passed to execute. Nothing is returned to
            // insert(TalukTable).
            mTalukDAo.insert(taluk_tables[0]);
            return null;
        }
    }

}
