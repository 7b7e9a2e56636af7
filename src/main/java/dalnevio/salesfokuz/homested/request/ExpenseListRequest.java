/*
 * Request for one page of expenses filtered by type, with the paging values passed as strings such
 * as page "1" and pageSize "20".
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class ExpenseListRequest {
    @SerializedName("org_code")
    String org_code;
    @SerializedName("hashvalue")
    String hashvalue;
    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("page")
    String page;
    /**
     * This key uses camel case while the others use underscores, so keep the annotation value
     * exactly as written.
     */
    @SerializedName("pageSize")
    String pageSize;
    @SerializedName("datetime")
    String datetime;
    @SerializedName("type")
    String type;

    /**
     * Eight String parameters; page and pageSize sit between timestamp and datetime, with type
     * last.
     */
    public ExpenseListRequest(String org_code, String hashvalue, String device_unique_id, String timestamp, String page, String pageSize, String datetime,String type) {
        this.org_code=org_code;
        this.hashvalue=hashvalue;
        this.device_unique_id=device_unique_id;
        this.timestamp=timestamp;
        this.page=page;
        this.pageSize=pageSize;
        this.datetime=datetime;
        this.type=type;
    }
}
