/*
 * Holds the JSON body for the exp_overview call: the three identifying fields plus the month and
 * year to summarise. The server's answer is read into ExpenseOverviewResponse.
 */
package dalnevio.salesfokuz.expense.request;

import com.google.gson.annotations.SerializedName;

public class ExpenseOverviewRequest {
    @SerializedName("organization_code")
    String organization_code;
    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("hashvalue")
    String hashvalue;
    /**
     * month and year are free-form Strings. No range or format check happens here, so a value like
     * "13" is sent unchanged.
     */
    @SerializedName("month")
    String month;
    @SerializedName("year")
    String year;

    /**
     * The parameter order differs from the other request classes here: organization_code comes
     * first, then device_unique_id. Because both are Strings, copying an argument list from
     * another request class compiles but swaps the two values.
     */
    public ExpenseOverviewRequest(String organization_code, String device_unique_id, String hashvalue, String month, String year) {
        this.organization_code = organization_code;
        this.device_unique_id = device_unique_id;
        this.hashvalue = hashvalue;
        this.month = month;
        this.year = year;
    }

    public String getOrganization_code() {
        return organization_code;
    }

    public void setOrganization_code(String organization_code) {
        this.organization_code = organization_code;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
