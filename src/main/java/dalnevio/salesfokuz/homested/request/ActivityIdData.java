/*
 * Wraps a single activity id so that Gson writes it as an object with one "activity_id" key, for
 * example {"activity_id":"12"}.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class ActivityIdData {

    public ActivityIdData(String activity_id) {
        this.activity_id = activity_id;
    }

    @SerializedName("activity_id")
    String activity_id;

    public String getLead_id() {
        return activity_id;
    }

    public void setLead_id(String activity_id) {
        this.activity_id = activity_id;
    }
}
