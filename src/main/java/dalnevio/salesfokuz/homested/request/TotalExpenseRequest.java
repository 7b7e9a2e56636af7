/*
 * Carries the organisation code, hash value, device id, timestamp and datetime for an expense
 * total request. With no getters or setters, the values are set once in the constructor and are
 * read only by code in this package or by Gson through reflection.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class TotalExpenseRequest
{
    @SerializedName("org_code")
    String org_code;
    @SerializedName("hashvalue")
    String hashvalue;
    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("datetime")
    String datetime;

    public TotalExpenseRequest(String org_code, String hashvalue, String device_unique_id, String timestamp, String datetime) {
        this.org_code = org_code;
        this.hashvalue = hashvalue;
        this.device_unique_id = device_unique_id;
        this.timestamp = timestamp;
        this.datetime = datetime;
    }
}
