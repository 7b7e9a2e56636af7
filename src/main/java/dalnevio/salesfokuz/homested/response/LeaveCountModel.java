/*
 * Holds the two leave counts as text from the keys "leave_taken" and "total_leave"; the fields
 * declared after the accessors still map, since Gson reads fields by reflection, not by order.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class LeaveCountModel {



    public String getLeave_taken() {
        return leave_taken;
    }

    public void setLeave_taken(String leave_taken) {
        this.leave_taken = leave_taken;
    }

    public String getTotal_leave() {
        return total_leave;
    }

    public void setTotal_leave(String total_leave) {
        this.total_leave = total_leave;
    }

    @SerializedName("leave_taken")
    String leave_taken;

    @SerializedName("total_leave")
    String total_leave;
}
