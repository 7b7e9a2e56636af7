/*
 * One state from the server: its _id, the country_id it belongs to and its name. DataSync stores
 * each one through Insert_State_download.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class StateData {

    @SerializedName("_id")
    String _id;
    @SerializedName("country_id")
    String country_id;
    @SerializedName("name")
    String name;

    public String get_id() {
        return _id;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getName() {
        return name;
    }
}
