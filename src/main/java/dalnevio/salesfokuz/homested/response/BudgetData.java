/*
 * Holds one budget option as an id and a name, read from the keys "_id" and "name".
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class BudgetData {
    @SerializedName("_id")
    String _id;
    @SerializedName("name")
    String name;

    /**
     * The parameter id is stored in the field _id, which carries the "_id" key.
     */
    public BudgetData(String id, String name) {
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
