/*
 * Gson reads a paged message reply: response_code, the page's MessageList_Pojo entries under data,
 * and last_page, kept as a string.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.pojo.MessageList_Pojo;

public class MessageList_Response {

    @SerializedName("response_code")
    String response_code;
    @SerializedName("data")
    ArrayList<MessageList_Pojo> data;
    @SerializedName("last_page")
    String last_page;

    public String getResponse_code() {
        return response_code;
    }

    /**
     * The list stays null if the reply has no data key, so a caller should check for null before
     * iterating.
     */
    public ArrayList<MessageList_Pojo> getData() {
        return data;
    }

    public String getLast_page() {
        return last_page;
    }
}
