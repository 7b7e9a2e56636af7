/*
 * Gives screens one lifecycle-aware way into the local data through a Repositoryclass built from
 * the Application. The constructor asks the repository once for each fixed query and keeps the
 * LiveData it returns in fields. The argument-free getters hand back those same objects, so every
 * observer of, say, getAllbankdetails shares one stream for the life of the ViewModel. Getters
 * that take an id or other arguments ask the repository again on each call. The insert, delete and
 * update methods pass straight through, returning the repository's result where it has one.
 */
package dalnevio.salesfokuz.expense.common.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import java.util.List;

import dalnevio.salesfokuz.expense.common.repository.Repositoryclass;
import dalnevio.salesfokuz.expense.common.tables.AddCollectionList_table;
import dalnevio.salesfokuz.expense.common.tables.AddCollection_table;
import dalnevio.salesfokuz.expense.common.tables.AddMRNGoods_table;
import dalnevio.salesfokuz.expense.common.tables.AddOrderList_table;
import dalnevio.salesfokuz.expense.common.tables.AddOrderNew_table;
import dalnevio.salesfokuz.expense.common.tables.AddOrder_table;
import dalnevio.salesfokuz.expense.common.tables.AddShop_table;
import dalnevio.salesfokuz.expense.common.tables.Bank_table;
import dalnevio.salesfokuz.expense.common.tables.Category_table;
import dalnevio.salesfokuz.expense.common.tables.Complaint_table;
import dalnevio.salesfokuz.expense.common.tables.Customer_table;
import dalnevio.salesfokuz.expense.common.tables.DealerOffline_table;
import dalnevio.salesfokuz.expense.common.tables.DistrictPojo;
import dalnevio.salesfokuz.expense.common.tables.DistrictTablePojo;
import dalnevio.salesfokuz.expense.common.tables.District_table;
import dalnevio.salesfokuz.expense.common.tables.Location_table;
import dalnevio.salesfokuz.expense.common.tables.MRNFilePath_table;
import dalnevio.salesfokuz.expense.common.tables.Product_table;
import dalnevio.salesfokuz.expense.common.tables.Scheme_table;
import dalnevio.salesfokuz.expense.common.tables.ShopTuple;
import dalnevio.salesfokuz.expense.common.tables.Shop_table;
import dalnevio.salesfokuz.expense.common.tables.SubCategory_table;
import dalnevio.salesfokuz.expense.common.tables.TalukTable;

public class ViewModelclass extends AndroidViewModel {

    /**
     * Created in the constructor and used by every method. getAllshops also reaches into its
     * maddShopDao field directly.
     */
    Repositoryclass repositoryclass;
    /**
     * Overwritten on each getAllShopList call, so it refers only to the LiveData for the most
     * recent id.
     */
    LiveData<List<ShopTuple>> mShopList;
    /**
     * A plain, non-observable list filled by getAllshops; it holds whatever the DAO returned on
     * the last call.
     */
    List<AddShop_table> addshoptables;
    /**
     * Replaced on each getAllProductList call, like mShopList.
     */
    LiveData<List<Product_table>> mProductList;
    LiveData<List<AddCollection_table>> addcollection_tabless;
    LiveData<List<AddOrderNew_table>> addordernew_tabless;
    /**
     * addshop_table comes from getAllshops_id and is served by getAllshop_id. addshop_tables comes
     * from getAllshopss and is served by getAll_shops.
     */
    LiveData<List<AddShop_table>> addshop_table, addshop_tables;
    /**
     * mOrderIdList is set once in the constructor, while mTotalValues is replaced on each
     * getTotalValues call.
     */
    LiveData<List<String>> mOrderIdList, mTotalValues;
    LiveData<List<DistrictPojo>> mDistricts;
    LiveData<List<DistrictTablePojo>> mDistrictTableList;
    LiveData<List<AddCollectionList_table>> mCollectionLists;
    LiveData<List<Bank_table>> mbank_table;
    LiveData<List<AddOrderNew_table>> mOrderListOffline;
    LiveData<List<SubCategory_table>> mSubcategoryList;
    LiveData<List<AddCollectionList_table>> mCollectionList;
    LiveData<List<AddOrderList_table>> mOrderList;
    /**
     * The addordernew, addcollection, dealeroffline, mrngoods and complaint pairs share one rule.
     * The first field comes from the repository method ending in _id, and the second from the same
     * name without it.
     */
    LiveData<List<AddOrderNew_table>> addordernew_table, addordernew_tables;
    LiveData<List<AddCollection_table>> addcollection_table, addcollection_tables;
    LiveData<List<DealerOffline_table>> dealeroffline_table, dealeroffline_tables;
    LiveData<List<AddMRNGoods_table>> mrngoods_table, mrngoods_tables;
    /**
     * mrnfilepath_table comes from getMrnfilepath and is served by getMRNfilepath.
     * mrnfilepath_tables comes from getMrnfilepaths and is served by getMrn_filepaths.
     */
    LiveData<List<MRNFilePath_table>> mrnfilepath_table, mrnfilepath_tables;
    LiveData<List<Complaint_table>> complaint_table, complaint_tables;
    /**
     * location_table comes from getlattitude and is served by getlatitude. location_tables comes
     * from gettrackeroffline and is served by the getter of the same name.
     */
    LiveData<List<Location_table>> location_table, location_tables;
    /**
     * customer_table comes from getallcustomer_names and is returned by getAllCustomer_name.
     * customer_tables comes from getallcustomers_names and is returned by getCustomer_name. The
     * source names differ by a single letter.
     */
    LiveData<List<Customer_table>> customer_table, customer_tables;


    public ViewModelclass(@NonNull Application application) {
        super(application);

        // The repository must exist before any field below is filled, because each assignment
        // calls it.
        repositoryclass = new Repositoryclass(application);
        // Each query here runs once. Because a ViewModel outlives configuration changes, screens
        // that re-attach after a rotation get these same LiveData objects instead of new queries.
        addshop_table = repositoryclass.getAllshops_id();
        mOrderIdList = repositoryclass.getOrderIdList();
        mDistricts = repositoryclass.getAllDistrict();
        mDistrictTableList = repositoryclass.getAllDistrictTableList();
        mbank_table = repositoryclass.getAllBankDetails();
        mSubcategoryList = repositoryclass.getAllSubcategoryList();
        mCollectionList = repositoryclass.getAllcollectionList();
        mOrderList = repositoryclass.getOrderList();
        addordernew_table = repositoryclass.getAddordernew_id();
        addcollection_table = repositoryclass.getAddcollection_id();
        dealeroffline_table = repositoryclass.getdealeroffline_id();
        mrngoods_table = repositoryclass.getMrngoods_id();
        mrnfilepath_table = repositoryclass.getMrnfilepath();
        complaint_table = repositoryclass.getallcomplaints_id();
        customer_table = repositoryclass.getallcustomer_names();
        addshop_tables = repositoryclass.getAllshopss();
        addordernew_tables = repositoryclass.getAddordernew();
        addcollection_tables = repositoryclass.getAddcollection();
        dealeroffline_tables = repositoryclass.getdealeroffline();
        mrngoods_tables = repositoryclass.getMrngoods();
        mrnfilepath_tables = repositoryclass.getMrnfilepaths();
        complaint_tables = repositoryclass.getallcomplaints();
        customer_tables = repositoryclass.getallcustomers_names();
        location_table = repositoryclass.getlattitude();
        location_tables = repositoryclass.gettrackeroffline();
    }


    /**
     * Java picks the insert overload by the argument's static type, so each table type reaches its
     * matching repository insert. No value comes back to confirm the write.
     */
    public void insert(Category_table category_table) {
        repositoryclass.insert(category_table);
    }

    public void insert(SubCategory_table category_table) {
        repositoryclass.insert(category_table);
    }

    public void insert(Product_table product_table) {
        repositoryclass.insert(product_table);
    }

    public void insert(Bank_table bank_table) {
        repositoryclass.insert(bank_table);
    }

    public void insert(Scheme_table scheme_table) {
        repositoryclass.insert(scheme_table);
    }

    public void insert(District_table district_table) {
        repositoryclass.insert(district_table);
    }

    public void insert(Shop_table shop_table) {
        repositoryclass.insert(shop_table);
    }


    public void deleteCategory(Category_table category_table) {
        repositoryclass.deleteCategory(category_table);
    }

    public void deleteSubCategory(SubCategory_table category_table) {
        repositoryclass.deleteSubCategory(category_table);
    }

    public void deleteProduct(Product_table product_table) {
        repositoryclass.deleteProduct(product_table);
    }

    /**
     * Returns the repository's int unchanged, as do the other int-returning delete and update
     * methods below.
     */
    public int deleteshop_offline_shoptable(String shop_id) {
        return repositoryclass.deleteshop_offline_shoptable(shop_id);
    }

    public void deletebank(Bank_table bank_table) {
        repositoryclass.deleteBank(bank_table);
    }

    public void deleteScheme(Scheme_table scheme_table) {
        repositoryclass.deleteScheme(scheme_table);
    }


    public void deleteDistrict(District_table district_table) {
        repositoryclass.deleteDistrict(district_table);
    }

    public void deleteShop(Shop_table shop_table) {
        repositoryclass.deleteShop(shop_table);
    }

    /**
     * The no-argument deleteShop, deleteShop(String) and deleteALLshop each call a different
     * repository method, so they cannot stand in for one another.
     */
    public void deleteShop() {
        repositoryclass.deleteShop();
    }

    /**
     * Calls the repository's argument-free deleteBank, not the entity delete used by
     * deletebank(Bank_table).
     */
    public void deletebank() {
        repositoryclass.deleteBank();
    }

    public void deleteShop(String shopId) {
        repositoryclass.deleteShop(shopId);
    }

    public void deleteCustomer() {
        repositoryclass.deleteCustomer();
    }

    public void deleteMRNgoods() {
        repositoryclass.deleteMRNgoods();
    }

    public void deleteComplaints() {
        repositoryclass.deleteComplaints();
    }

    public void deleteLocation() {
        repositoryclass.deleteLocation();
    }

    public void deleteDealerOffline() {
        repositoryclass.deleteDealerOffline();
    }


    public void deleteALLshop() {
        repositoryclass.deleteALLshop();
    }

    public void deleteALLOrderNew() {
        repositoryclass.deleteALLOrderNew();
    }

    /**
     * Forwards to the repository method named deleteAddOrderNewOffline.
     */
    public int deleteOrderNewOffline(String order_id) {
        return repositoryclass.deleteAddOrderNewOffline(order_id);
    }

    public void deleteMRNFilepath_row(String idValue) {
        repositoryclass.deleteMRNFilepath_row(idValue);
    }

    public void deleteMRNlist(String mrnlist_id) {
        repositoryclass.deleteMRNlist(mrnlist_id);
    }

    public void deleteAddOrderList() {
        repositoryclass.deleteAddOrderList();
    }

    /**
     * Forwards to deleteAddOrderListsOffline, with a plural "Lists", in the repository.
     */
    public int deleteAddOrderListOffline(String orderNo) {
        return repositoryclass.deleteAddOrderListsOffline(orderNo);
    }


    public void deleteAddcollection() {
        repositoryclass.deleteAddcollection();
    }

    public void deleteAddcolllectionlistOffline() {
        repositoryclass.deleteAddcolllectionlistOffline();
    }


    public void deleteComplaint_row(String idValue) {
        repositoryclass.deleteComplaint_row(idValue);
    }

    /**
     * Returns the repository's Long unchanged, as do insertAddCollection, insertAddshops,
     * insertAddOrdernew and insertShoplist.
     */
    public Long insertDealerOffline(DealerOffline_table dealerPojo) {
        return repositoryclass.insertDealerOffline(dealerPojo);
    }

    public void insertLocations(Location_table dealerPojo) {
        repositoryclass.insertLocations(dealerPojo);
    }

    public void insertCollectionList(AddCollectionList_table collectionPojo) {
        repositoryclass.insertCollectionList(collectionPojo);
    }

    public Long insertAddCollection(AddCollection_table addcollec) {
        return repositoryclass.insertAddCollection(addcollec);
    }

    public void insertaddOrderList(AddOrderList_table orderListTable) {
        repositoryclass.insertaddOrderList(orderListTable);
    }

    public int updateAddOrderList(String order_id, String orderNo) {
        return repositoryclass.updateAddOrderList(order_id, orderNo);
    }

    /**
     * The repository method is deleteProductEditDetails, with its words in a different order.
     */
    public void deleteEditProducDetails() {
        repositoryclass.deleteProductEditDetails();
    }

    public Long insertAddshops(AddShop_table addshop) {

        return repositoryclass.insertAddshops(addshop);
    }

    /**
     * All nine parameters are Strings passed by position. Swapping two of them, such as latitude
     * and longitude, still compiles and reaches the repository swapped.
     */
    public int updateShop(String shop_id, String shop_name, String city, String address, String mobileNumber, String mobileNumber1, String mobileNumber2, String shop_latitude, String shop_longitude) {
        return repositoryclass.updateShop(shop_id, shop_name, city, address, mobileNumber, mobileNumber1, mobileNumber2, shop_latitude, shop_longitude);
    }

    /**
     * Seven Strings passed by position. Their order (productID, quantity, rate, GstRate,
     * discountRate, gst, discount) must stay in step with the repository method.
     */
    public int update_quatity_rates(String productID, String quantity, String rate, String GstRate, String discountRate, String gst, String discount) {
        return repositoryclass.update_quatity_rates(productID, quantity, rate, GstRate, discountRate, gst, discount);
    }

    public int update_total_order(String order_id, String total) {
        return repositoryclass.update_total_order(order_id, total);
    }

    public int updateAddOrderNew(String order_id, String orderNo) {
        return repositoryclass.updateAddOrderNew(order_id, orderNo);
    }

    public Long insertAddOrdernew(AddOrderNew_table addOrderNew_table) {
        return repositoryclass.insertAddOrdernew(addOrderNew_table);
    }

    public void insertComplaint(Complaint_table complaintTable) {
        repositoryclass.insertComplaint(complaintTable);
    }

    /**
     * Returns nothing and calls a different repository method than insertAddshops above, which
     * returns the repository's Long.
     */
    public void insertAddshop(AddShop_table addshop) {
        repositoryclass.insertAddshop(addshop);
    }


    public void insert(TalukTable talukTable) {
        repositoryclass.insert(talukTable);
    }

    public Long insertShoplist(Shop_table shop_table) {
        return repositoryclass.insertShoplist(shop_table);
    }


    public LiveData<List<AddShop_table>> getAllshop_id() {
        return addshop_table;
    }

    /**
     * Each call builds a new query for the given id and replaces mShopList. An observer attached
     * to an earlier result keeps getting that earlier query, so observe the returned object, not
     * the field.
     */
    public LiveData<List<ShopTuple>> getAllShopList(String id) {
        mShopList = repositoryclass.getAllShopList(id);
        return mShopList;
    }

    /**
     * Same pattern as getAllShopList: a fresh query on each call replaces mProductList.
     */
    public LiveData<List<Product_table>> getAllProductList(String id) {
        mProductList = repositoryclass.getAllProductList(id);
        return mProductList;
    }

    public LiveData<List<DistrictPojo>> getAllDistrict() {
        return mDistricts;
    }

    public LiveData<List<DistrictTablePojo>> getAllDistrictTableList() {
        return mDistrictTableList;
    }

    public LiveData<List<Bank_table>> getAllbankdetails() {
        return mbank_table;
    }

    public LiveData<List<SubCategory_table>> getAllSubcategoryList() {
        return mSubcategoryList;
    }

    public LiveData<List<AddCollectionList_table>> getAllcollectionList() {
        return mCollectionList;
    }

    public LiveData<List<AddOrderList_table>> getOrderList() {
        return mOrderList;
    }

    /**
     * A fresh query for each order_id; mTotalValues is overwritten every time.
     */
    public LiveData<List<String>> getTotalValues(String order_id) {
        this.mTotalValues = repositoryclass.getTotalValue(order_id);
        return mTotalValues;
    }


    public LiveData<List<String>> getOrderIdList() {
        return mOrderIdList;
    }


    /**
     * A fresh query for each id; mOrderListOffline is overwritten every time.
     */
    public LiveData<List<AddOrderNew_table>> getOrderListOffline(String id) {
        this.mOrderListOffline = repositoryclass.getOrderlistOffline(id);
        return mOrderListOffline;
    }


    public LiveData<List<AddOrderNew_table>> getAllorder_id() {
        return addordernew_table;
    }

    public LiveData<List<AddCollection_table>> getAllcollection() {
        return addcollection_table;
    }

    public LiveData<List<DealerOffline_table>> getDealeroffline() {
        return dealeroffline_table;
    }

    public LiveData<List<AddMRNGoods_table>> getMRNgoodstable() {
        return mrngoods_table;
    }

    public LiveData<List<MRNFilePath_table>> getMRNfilepath() {
        return mrnfilepath_table;
    }

    public LiveData<List<Complaint_table>> getAllComplaint_id() {
        return complaint_table;
    }

    public LiveData<List<Customer_table>> getAllCustomer_name() {
        return customer_table;
    }

    public LiveData<List<Customer_table>> getCustomer_name() {
        return customer_tables;
    }

    public LiveData<List<AddShop_table>> getAll_shops() {
        return addshop_tables;
    }

    public List<AddShop_table> getAllshops() {
        // Reads through the repository's maddShopDao field rather than a repository method and
        // returns a plain List. The result is a one-time snapshot that does not update when shops
        // change.
        addshoptables = repositoryclass.maddShopDao.getAllShops();
        return addshoptables;
    }

    public LiveData<List<AddOrderNew_table>> getAllOrderNew() {
        return addordernew_tables;
    }

    //    local
    public LiveData<List<AddCollection_table>> getAddcollection_offline() {
        return addcollection_tables;
    }

    public LiveData<List<DealerOffline_table>> getDealer_offline() {
        return dealeroffline_tables;
    }

    public LiveData<List<AddMRNGoods_table>> getMrn_goods() {
        return mrngoods_tables;
    }

    public LiveData<List<Complaint_table>> getcomplaintss() {
        return complaint_tables;
    }

    public LiveData<List<MRNFilePath_table>> getMrn_filepaths() {
        return mrnfilepath_tables;
    }

    public LiveData<List<Location_table>> getlatitude() {
        return location_table;
    }

    public LiveData<List<Location_table>> gettrackeroffline() {
        return location_tables;
    }
    /**
     * Not kept in a field: each call returns the repository's result for this order_id directly.
     * The same holds for the other methods below that take arguments.
     */
    public LiveData<List<AddCollectionList_table>> getcollectionid_offline(String order_id) {
        return repositoryclass.getcollectionid_offline(order_id);
    }

    public LiveData<List<AddCollection_table>> getcollectionlist_offliness(String shop_id,String id) {
        return repositoryclass.getcollectionlist_offliness(shop_id,id);
    }

    public int update_collectionlist(String shop_id, String date, String order_id) {
        return repositoryclass.update_collectionlist(shop_id, date, order_id);

    }

    /**
     * Twelve Strings passed by position in the same order to the repository, so this order must
     * match update_collectionnew there.
     */
    public int update_collectionnew(String shop_id, String amount, String date, String bank_id, String mode, String remarks, String bankname, String bankIds, String agent_id, String status, String imei_no, String customer_id) {
        return repositoryclass.update_collectionnew(shop_id, amount, date, bank_id, mode, remarks, bankname, bankIds, agent_id, status, imei_no, customer_id);

    }

    /**
     * deletecollectionlistdata and deletecollectionlist below are separate repository calls keyed
     * by a collection_id.
     */
    public int deletecollectionlistdata(String collection_id) {
        return repositoryclass.deletecollectionlistdata(collection_id);


    }

    public int deletecollectionlist(String collection_id) {
        return repositoryclass.deletecollectionlist(collection_id);
    }

    public int deleteshop_offline(String shops_id) {
        return repositoryclass.deleteshop_offline(shops_id);
    }

    /**
     * Returns a plain List, not LiveData, so it shows bank names only as they stand at call time.
     * getallBankId is a separate call.
     */
    public List<String> getallBankName() {
        return repositoryclass.getallBankName();
    }

    public List<String> getallBankId() {
        return repositoryclass.getallBankId();

    }

    /**
     * Passes both orderId and customerId to the repository query. Each call returns a new LiveData
     * that is not cached.
     */
    public LiveData<List<AddOrder_table>> getOrderids(String orderId, String customerId) {
        return repositoryclass.getOrderids(orderId, customerId);
    }
}
