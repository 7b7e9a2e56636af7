/*
 * Holds one category entry from the "result" array of Exp_Cat_Response, read by Gson from the
 * "_id" and "name" keys.
 */
package dalnevio.salesfokuz.expense.response;

import com.google.gson.annotations.SerializedName;

public class Expense_Category {
    @SerializedName("_id")
    String _id;
    @SerializedName("name")
    String name;

    /**
     * The parameter id is stored into _id, which maps to the JSON key "_id".
     */
    public Expense_Category(String id, String name) {
        this._id = id;
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String id) {
        this._id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
