/*
 * Holds only the _id column, so a Room query that selects that column can map each result row into
 * this class without loading a full entity.
 */
package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;

public class DistrictIdTuple {
    @ColumnInfo(name = "_id")
    public String w_id;

    public DistrictIdTuple(String w_id) {
        this.w_id = w_id;
    }

    public String getW_id() {
        return w_id;
    }

    public void setW_id(String w_id) {
        this.w_id = w_id;
    }
}
