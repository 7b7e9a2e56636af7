/*
 * Holds the JSON body for the exp_delete call: the device, organization and hash fields that every
 * request class here carries, plus the id of the expense to delete. Gson writes each field under
 * the key named in its @SerializedName annotation, so renaming a Java field leaves the wire format
 * unchanged.
 */
package dalnevio.salesfokuz.expense.request;

import com.google.gson.annotations.SerializedName;

public class ExpenseDelete_Request {

    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("organization_code")
    String organization_code;
    @SerializedName("hashvalue")
    String hashvalue;
    /**
     * A string id, sent exactly as passed. Nothing here checks that it is present or well formed.
     */
    @SerializedName("expense_id")
    String expense_id;

    /**
     * Stores the arguments without checks. With Gson's default settings, any argument left null is
     * dropped from the JSON instead of being sent as null.
     */
    public ExpenseDelete_Request(String device_unique_id, String organization_code, String hashvalue, String expense_id) {
        this.device_unique_id = device_unique_id;
        this.organization_code = organization_code;
        this.hashvalue = hashvalue;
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

    public String getExpense_id() {
        return expense_id;
    }

    public void setExpense_id(String expense_id) {
        this.expense_id = expense_id;
    }
}
