/*
 * JSON body for delete-leave; its keys match the cancel body exactly, so only the endpoint path
 * tells the two requests apart.
 */
package dalnevio.salesfokuz.leave.request;

import com.google.gson.annotations.SerializedName;

public class DeleteLeaveRequest {

    @SerializedName("organization_code")
    private String org_code;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("hashvalue")
    private String hash;

    @SerializedName("leave_id")
    private String leave_id;

    /**
     * This is the only place values are set, since there are no setters to correct them later.
     */
    public DeleteLeaveRequest(String org_code,String device_unique_id,String hash,String leave_id){

        this.org_code = org_code;
        this.device_unique_id = device_unique_id;
        this.hash = hash;
        this.leave_id = leave_id;

    }
}
