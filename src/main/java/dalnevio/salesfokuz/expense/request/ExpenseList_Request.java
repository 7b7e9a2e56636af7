/*
 * Builds the JSON body for the exp_list call: the three identifying fields, a status filter,
 * paging, a date range and a category. Every value is a String, so numbers go out as JSON strings,
 * for example "page":"2" and not "page":2. The server's reply is read into Recycledata_Response,
 * whose last_page field comes back as an int.
 */
package dalnevio.salesfokuz.expense.request;

import com.google.gson.annotations.SerializedName;

public class ExpenseList_Request {
    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("organization_code")
    String organization_code;
    @SerializedName("hashvalue")
    String hashvalue;
    @SerializedName("status")
    String status;
    /**
     * page and pageSize are strings, while Recycledata_Response.last_page is an int. A caller
     * paging through results has to convert between the two forms, for example by comparing
     * Integer.parseInt(page) against last_page.
     */
    @SerializedName("page")
    String page;
    @SerializedName("pageSize")
    String pageSize;
    @SerializedName("start_date")
    String start_date;
    @SerializedName("end_date")
    String end_date;
    /**
     * The Java field is expense_cat but the JSON key is category_id, the same key
     * ExpenseNoFileRequest uses. Renaming the field is harmless; changing the annotation changes
     * what the server receives.
     */
    @SerializedName("category_id")
    String expense_cat;

    /**
     * All nine parameters are Strings, so swapping two arguments still compiles. For example,
     * passing end_date in the start_date slot would silently send a reversed date range.
     */
    public ExpenseList_Request(String device_unique_id, String organization_code, String hashvalue, String status, String page, String pageSize, String start_date, String end_date, String expense_cat) {
        this.device_unique_id = device_unique_id;
        this.organization_code = organization_code;
        this.hashvalue = hashvalue;
        this.status = status;
        this.page = page;
        this.pageSize = pageSize;
        this.start_date = start_date;
        this.end_date = end_date;
        this.expense_cat = expense_cat;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getOrganization_code() {
        return organization_code;
    }

    public void setOrganization_code(String organization_code) {
        this.organization_code = organization_code;
    }

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getExpense_cat() {
        return expense_cat;
    }

    public void setExpense_cat(String expense_cat) {
        this.expense_cat = expense_cat;
    }
}
