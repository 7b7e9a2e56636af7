/*
 * Gson maps one parking block from the server: its _id, the project_id it belongs to and its
 * block_name. There are no setters.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class CarBlockData {

    @SerializedName("_id")
    String _id;
    @SerializedName("project_id")
    String project_id;
    @SerializedName("block_name")
    String block_name;

    public String get_id() {
        return _id;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getBlock_name() {
        return block_name;
    }
}
