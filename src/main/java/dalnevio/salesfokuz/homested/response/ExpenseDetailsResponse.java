/*
 * Wraps an expense details reply: a response code and one nested ExpenseDetailsData value read
 * from the "Results" key.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class ExpenseDetailsResponse
{
    @SerializedName("response_code")
    String response_code;

    /**
     * Gson matches keys case-sensitively, so a reply using "results" in lower case leaves this
     * field null.
     */
    @SerializedName("Results")
    ExpenseDetailsData Results;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public ExpenseDetailsData getResults() {
        return Results;
    }

    /**
     * The parameter results differs from the field Results only in case, so this assignment sets
     * the field.
     */
    public void setResults(ExpenseDetailsData results) {
        Results = results;
    }
}
