/*
 * Builds the JSON body for fetching one page of messages, naming the organization, device, hash,
 * time values and paging settings. The constructor sets every field, and getters and setters
 * expose each one.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class MessageList_Request {

    @SerializedName("org_code")
    String org_code;

    @SerializedName("hashvalue")
    String hashvalue;

    @SerializedName("device_unique_id")
    String device_unique_id;

    @SerializedName("timestamp")
    String timestamp;

    /**
     * page is a string, so Gson writes it as a JSON string, while pageSize is an int and goes out
     * as a JSON number; for example, page "2" with pageSize 20 becomes "page":"2","pageSize":20.
     */
    @SerializedName("page")
    String page;

    /**
     * The key uses camelCase pageSize, unlike the snake_case keys elsewhere in this body; as an
     * int it cannot be null and is sent even when zero.
     */
    @SerializedName("pageSize")
    int pageSize;

    @SerializedName("datetime")
    String datetime;

    public MessageList_Request(String org_code, String hashvalue, String device_unique_id, String timestamp, String page, int pageSize, String datetime) {
        this.org_code = org_code;
        this.hashvalue = hashvalue;
        this.device_unique_id = device_unique_id;
        this.timestamp = timestamp;
        this.page = page;
        this.pageSize = pageSize;
        this.datetime = datetime;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

}
