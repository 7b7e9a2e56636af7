/*
 * One lead sub-source: its id, taken from the JSON key _id, the parent lead_source_id, and a name.
 * DataSync stores each one through addSubSource.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class SubSourceData {

    @SerializedName("_id")
    String id;
    @SerializedName("lead_source_id")
    String lead_source_id;
    @SerializedName("name")
    String name;

    public String getId() {
        return id;
    }

    public String getLead_source_id() {
        return lead_source_id;
    }

    public String getName() {
        return name;
    }
}
