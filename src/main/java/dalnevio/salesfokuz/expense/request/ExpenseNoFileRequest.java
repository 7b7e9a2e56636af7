/*
 * Holds the JSON body for both exp_add and exp_edit. Both calls post an expense without a file, on
 * the same paths the multipart methods use. Two constructors share the first nine fields. The
 * nine-argument form leaves file_check and expense_id unset. The eleven-argument form fills them
 * in as well, which is the form that carries an expense_id for an edit.
 */
package dalnevio.salesfokuz.expense.request;

import com.google.gson.annotations.SerializedName;

public class ExpenseNoFileRequest {
    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("organization_code")
    String organization_code;
    @SerializedName("hashvalue")
    String hashvalue;
    @SerializedName("title")
    String title;
    @SerializedName("category_id")
    String category_id;
    @SerializedName("date")
    String date;
    /**
     * amount is a String and is never parsed here, so whatever text the caller passes, such as
     * "250.00", is sent verbatim.
     */
    @SerializedName("amount")
    String amount;
    /**
     * Sent as a String like every other field here. No boolean or numeric conversion happens in
     * this class.
     */
    @SerializedName("special_approval")
    String special_approval;
    @SerializedName("comment")
    String comment;
    /**
     * Filled only by the eleven-argument constructor or by setFile_check. Otherwise it stays null.
     */
    @SerializedName("file_check")
    String file_check;
    /**
     * Filled only by the eleven-argument constructor or by setExpense_id. After the nine-argument
     * constructor it is null, and Gson's default settings then leave it out of the body.
     */
    @SerializedName("expense_id")
    String expense_id;

    /**
     * Nine-argument form: file_check and expense_id keep their default null, so with default Gson
     * settings neither key appears in the JSON.
     */
    public ExpenseNoFileRequest(String device_unique_id, String organization_code, String hashvalue, String title, String category_id, String date, String amount, String special_approval, String comment) {
        this.device_unique_id = device_unique_id;
        this.organization_code = organization_code;
        this.hashvalue = hashvalue;
        this.title = title;
        this.category_id = category_id;
        this.date = date;
        this.amount = amount;
        this.special_approval = special_approval;
        this.comment = comment;
    }

    /**
     * Eleven-argument form: the same first nine assignments as the shorter constructor, then
     * file_check and expense_id.
     */
    public ExpenseNoFileRequest(String device_unique_id, String organization_code, String hashvalue, String title, String category_id, String date, String amount, String special_approval, String comment, String file_check, String expense_id) {
        this.device_unique_id = device_unique_id;
        this.organization_code = organization_code;
        this.hashvalue = hashvalue;
        this.title = title;
        this.category_id = category_id;
        this.date = date;
        this.amount = amount;
        this.special_approval = special_approval;
        this.comment = comment;

        this.file_check = file_check;
        this.expense_id = expense_id;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getOrganization_code() {
        return organization_code;
    }

    public void setOrganization_code(String organization_code) {
        this.organization_code = organization_code;
    }

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSpecial_approval() {
        return special_approval;
    }

    public void setSpecial_approval(String special_approval) {
        this.special_approval = special_approval;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFile_check() {
        return file_check;
    }

    public void setFile_check(String file_check) {
        this.file_check = file_check;
    }

    public String getExpense_id() {
        return expense_id;
    }

    public void setExpense_id(String expense_id) {
        this.expense_id = expense_id;
    }
}
