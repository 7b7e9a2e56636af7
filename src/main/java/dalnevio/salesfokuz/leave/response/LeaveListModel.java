/*
 * Holds one page of the leave list, with its last_page number and its entries.
 */
package dalnevio.salesfokuz.leave.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.leave.pojo.Leavelist_Pojo;

public class LeaveListModel {

    @SerializedName("last_page")
    int last_page;

    /**
     * This is null, not empty, when the reply lacks the key.
     */
    @SerializedName("get_leavelist")
    ArrayList<Leavelist_Pojo> get_leavelist;

    public int getLast_page() {
        return last_page;
    }

    public ArrayList<Leavelist_Pojo> getGet_leavelist() {
        return get_leavelist;
    }
}
