/*
 * Gson fills this from the exp_cat reply: a response code, a message, and the category list.
 */
package dalnevio.salesfokuz.expense.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Exp_Cat_Response {

    @SerializedName("response_code")
    String response_code;
    @SerializedName("response_string")
    String response_string;
    /**
     * The JSON key is "result" but the field is named cat. If the key is absent, the list stays
     * null, so callers must check it before iterating.
     */
    @SerializedName("result")
    ArrayList<Expense_Category> cat;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getResponse_string() {
        return response_string;
    }

    public void setResponse_string(String response_string) {
        this.response_string = response_string;
    }

    public ArrayList<Expense_Category> getCat() {
        return cat;
    }

    public void setCat(ArrayList<Expense_Category> cat) {
        this.cat = cat;
    }
}
