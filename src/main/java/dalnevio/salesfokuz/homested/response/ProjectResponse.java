/*
 * Wraps a reply listing SourceData entries together with a status code.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProjectResponse {
    /**
     * Read from the key "products" into SourceData entries, even though the field is named
     * projectData.
     */
    @SerializedName("products")
    ArrayList<SourceData> projectData;
    @SerializedName("response_code")
    String response_code;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public ArrayList<SourceData> getProjectData() {
        return projectData;
    }

    public void setProjectData(ArrayList<SourceData> projectData) {
        this.projectData = projectData;
    }
}
