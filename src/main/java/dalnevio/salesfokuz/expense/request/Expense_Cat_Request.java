/*
 * Holds the JSON body for the exp_cat call, which fetches expense categories. It carries only the
 * device, organization and hash fields that every request class here shares.
 */
package dalnevio.salesfokuz.expense.request;

import com.google.gson.annotations.SerializedName;

public class Expense_Cat_Request {

    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("organization_code")
    String organization_code;
    @SerializedName("hashvalue")
    String hashvalue;

    /**
     * Stores the three values as given, in the same device, organization, hash order that
     * ExpenseDelete_Request and ExpenseList_Request use.
     */
    public Expense_Cat_Request(String device_unique_id, String organization_code, String hashvalue) {
        this.device_unique_id = device_unique_id;
        this.organization_code = organization_code;
        this.hashvalue = hashvalue;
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
}
