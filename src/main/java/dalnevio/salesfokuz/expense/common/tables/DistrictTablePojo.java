package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;

/**
 * This is not a table. It holds the "_id" and "name" columns of DistrictDao.getAllDistrict.
 */
public class DistrictTablePojo {
    @ColumnInfo(name = "_id")
    public String w_id;
    public String name;

    public DistrictTablePojo(String w_id, String name) {
        this.w_id = w_id;
        this.name = name;
    }
}
