/*
 * Request body for a new expense that carries no attachment: ten string fields, all set by the one
 * constructor and written by Gson under the annotated keys.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class ExpenseNoFileRequest {
    @SerializedName("org_code")
    String org_code;

    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("hashvalue")
    String hashvalue;
    @SerializedName("title")
    String title;
    @SerializedName("amount")
    String amount;
    @SerializedName("comment")
    String comment;
    @SerializedName("date")
    String date;
    /**
     * Sent as a string like the rest, so whatever flag form the caller passes is forwarded
     * unchanged.
     */
    @SerializedName("special_approval")
    String special_approval;
    @SerializedName("datetime")
    String datetime;

    /**
     * amount is a String too, so no numeric parsing or range check happens before serialization.
     */
    public ExpenseNoFileRequest(String org_code, String device_unique_id, String timestamp, String hashvalue, String title, String amount, String comment, String date, String special_approval, String datetime) {
        this.org_code=org_code;
        this.device_unique_id=device_unique_id;
        this.timestamp=timestamp;
        this.hashvalue=hashvalue;
        this.title=title;
        this.amount=amount;
        this.comment=comment;
        this.date=date;
        this.special_approval=special_approval;
        this.datetime=datetime;
    }
}
