/*
 * Request body for editing an existing expense, carrying the same fields as a new expense plus the
 * expense id and a file status; all twelve fields are set once by the constructor and have no
 * accessors.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class EditExpenseNoFileRequest {

    /**
     * Twelve String parameters in a fixed order, with expense_id and file_status last; a swapped
     * pair compiles without error, so match the order at each call.
     */
    public EditExpenseNoFileRequest(String org_code, String device_unique_id, String timestamp, String hashvalue, String title, String amount, String comment, String date, String special_approval, String datetime,String expense_id,String file_status) {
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
        this.expense_id=expense_id;
        this.file_status=file_status;
    }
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
    @SerializedName("special_approval")
    String special_approval;
    @SerializedName("datetime")
    String datetime;
    @SerializedName("expense_id")
    String expense_id;
    @SerializedName("file_status")
    String file_status;
}
