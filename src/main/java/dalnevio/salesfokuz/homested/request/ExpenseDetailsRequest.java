/*
 * Asks for the details of one expense by its id, alongside the usual credentials, timestamp and
 * datetime; the constructor is the only way to set the fields.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class ExpenseDetailsRequest {
    @SerializedName("org_code")
    String org_code;
    @SerializedName("hashvalue")
    String hashvalue;
    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("expense_id")
    String expense_id;
    @SerializedName("datetime")
    String datetime;


    /**
     * Arguments run org code, hash, device id, timestamp, expense id, datetime.
     */
    public ExpenseDetailsRequest(String org_code, String hashvalue, String device_unique_id, String timestamp, String expense_id,String datetime) {
        this.org_code=org_code;
        this.hashvalue=hashvalue;
        this.device_unique_id=device_unique_id;
        this.timestamp=timestamp;
        this.expense_id=expense_id;
        this.datetime=datetime;
    }


}
