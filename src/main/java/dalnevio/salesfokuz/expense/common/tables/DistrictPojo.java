package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;

/**
 * This is not a table. It holds the "_id" and "district" columns of ShopDao.getAllDistrict.
 */
public class DistrictPojo {
    @ColumnInfo(name = "_id")
    public String w_id;
    public String district;

    public DistrictPojo(String w_id, String district) {
        this.w_id = w_id;
        this.district = district;
    }
}
