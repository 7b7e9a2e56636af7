/*
 * Paged JSON body for leave-list, carrying the organization, device and hash keys plus a page
 * size, a status filter and a page number. The getters and setters let one instance be changed and
 * reused, e.g. calling setPage("2") after a request for page "1".
 */
package dalnevio.salesfokuz.leave.request;

import com.google.gson.annotations.SerializedName;

public class LeaveListRequest {

    @SerializedName("organization_code")
    private String org_code;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("hashvalue")
    private String hash;

    /**
     * The JSON key is camelCase pageSize, unlike the snake_case keys around it, and the value goes
     * out as a JSON string such as "10" rather than a number.
     */
    @SerializedName("pageSize")
    private String page_size;

    @SerializedName("status")
    private String status;

    @SerializedName("page")
    private String page;

    /**
     * The order is page size, then status, then page; all are Strings, so a swap still compiles.
     */
    public LeaveListRequest(String org_code, String device_unique_id, String hash,String page_size,String status,String page){

        this.org_code = org_code;
        this.device_unique_id = device_unique_id;
        this.hash = hash;
        this.page_size=page_size;
        this.status=status;
        this.page=page;

    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }
}
