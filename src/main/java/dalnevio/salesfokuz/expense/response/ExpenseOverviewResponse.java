/*
 * Gson fills each string field from the reply key named in its SerializedName, and every getter
 * returns that field unchanged. A key missing from the reply leaves its field null. The amounts
 * stay strings, so a caller must parse them before doing any arithmetic.
 */
package dalnevio.salesfokuz.expense.response;

import com.google.gson.annotations.SerializedName;

/**
 * Month totals of the expense-overview reply; the amounts come as numeric strings.
 */
public class ExpenseOverviewResponse {
    @SerializedName("response_code")
    String response_code;
    @SerializedName("total")
    String total;
    @SerializedName("approved")
    String approved;
    @SerializedName("pending")
    String pending;
    @SerializedName("rejected")
    String rejected;

    public String getResponse_code() {
        return response_code;
    }

    public String getTotal() {
        return total;
    }

    public String getApproved() {
        return approved;
    }

    public String getPending() {
        return pending;
    }

    public String getRejected() {
        return rejected;
    }
}
