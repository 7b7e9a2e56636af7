/*
 * Identifies one expense to delete, together with the organisation, hash, device id and a
 * datetime; the five fields are set only by the constructor and read by Gson.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class ExpenseDeleteRequest {

    @SerializedName("org_code")
    String org_code;
    @SerializedName("hashvalue")
    String hashvalue;
    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("expense_id")
    String expense_id;
    @SerializedName("datetime")
    String datetime;

    /**
     * hashvalue comes second here, before device_unique_id.
     */
    public ExpenseDeleteRequest(String org_code, String hashvalue, String device_unique_id, String expense_id,String datetime) {
        this.org_code=org_code;
        this.hashvalue=hashvalue;
        this.device_unique_id=device_unique_id;
        this.expense_id=expense_id;
        this.datetime=datetime;
    }





}
