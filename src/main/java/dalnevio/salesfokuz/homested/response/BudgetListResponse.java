/*
 * Wraps a budget list reply: a response code and the BudgetData entries found under the JSON key
 * "budget".
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BudgetListResponse
{
    @SerializedName("response_code")
    String response_code;

    /**
     * The list is null if the reply has no "budget" key, so check for null before iterating.
     */
    @SerializedName("budget")
    ArrayList<BudgetData> budgetData;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public ArrayList<BudgetData> getBudgetData() {
        return budgetData;
    }

    public void setBudgetData(ArrayList<BudgetData> budgetData) {
        this.budgetData = budgetData;
    }
}
