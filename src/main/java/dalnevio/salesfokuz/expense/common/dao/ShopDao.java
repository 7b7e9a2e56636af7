/*
 * Declares Room queries over the shop_list table. They insert a shop, delete all shops, delete by
 * download_status or by `_id`, list shops of one district, list districts, read one shop's name or
 * address, and test whether a shop with the same name, district and address exists.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.DistrictPojo;
import dalnevio.salesfokuz.expense.common.tables.ShopTuple;
import dalnevio.salesfokuz.expense.common.tables.Shop_table;

@Dao
public  interface ShopDao {
    @Insert
    Long insert(Shop_table shopTable);

    @Query("DELETE FROM shop_list")
    void deleteShop();
    @Query("DELETE FROM shop_list WHERE download_status = :offline")
    void deleteShopoffline(String offline);
    @Query("DELETE FROM shop_list WHERE _id = :shop_id")
    int deleteshop_offline_shoptable(String shop_id);

    @Query("SELECT name,_id FROM shop_list WHERE district = :district_name  ORDER BY id DESC ")
    LiveData<List<ShopTuple>> getAllShopList(String district_name);

    @Query("SELECT _id ,district FROM shop_list GROUP BY district")
    LiveData<List<DistrictPojo>> getAllDistrict();

    @Query("SELECT name FROM shop_list WHERE _id =:shopId")
    String getShopName(String shopId);
    @Query("SELECT address FROM shop_list WHERE _id =:shopId")
    String getShopAddress(String shopId);

    @Query("SELECT name FROM shop_list WHERE name =:shopName AND district = :district AND address= :address")
    String CheckDuplicateShopName( String shopName,  String district,String address);
}
