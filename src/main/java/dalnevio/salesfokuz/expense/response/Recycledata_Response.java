/*
 * Gson fills this from one exp_list reply: a response code, a message, the expenses for the
 * requested page under "result", and the number of the last page.
 */
package dalnevio.salesfokuz.expense.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.expense.pojo.ExpenseList_pojo;

public class Recycledata_Response {
    @SerializedName("response_code")
    String response_code;
    @SerializedName("response_string")
    String response_string;
    /**
     * Stays null if the reply has no "result" key, so check it before handing the list to an
     * adapter.
     */
    @SerializedName("result")
    ArrayList<ExpenseList_pojo> data;
    /**
     * This is an int, while the request sends page as a String. If the key is missing from the
     * JSON, the field keeps Java's default of 0.
     */
    @SerializedName("last_page")
    int last_page;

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

    public ArrayList<ExpenseList_pojo> getData() {
        return data;
    }

    public void setData(ArrayList<ExpenseList_pojo> data) {
        this.data = data;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }
}
