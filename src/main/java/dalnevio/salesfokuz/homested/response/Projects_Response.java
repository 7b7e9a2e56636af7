/*
 * Holds one page of project results: the list under "Results" becomes Projects_Pojo entries, and
 * TotalCount and TotalPages stay as text for callers to parse before paging.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.pojo.Projects_Pojo;

public class Projects_Response {
    @SerializedName("response_code")
    String response_code;
    @SerializedName("TotalCount")
    String TotalCount;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    /**
     * Assigns without "this." because the field's capital T keeps it distinct from the parameter.
     */
    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(String totalPages) {
        TotalPages = totalPages;
    }

    /**
     * Gson matches "TotalPages" and "Results" by exact case, so lowercase keys would leave them
     * null.
     */
    @SerializedName("TotalPages")
    String TotalPages;
    @SerializedName("Results")
    ArrayList<Projects_Pojo> response;

    public ArrayList<Projects_Pojo> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<Projects_Pojo> response) {
        this.response = response;
    }
}
