package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

/**
 * Element of "projects" in LeadlistData, LeadsData and LeadUPload_Pojo. The local Leads row keeps these values comma-separated.
 */
public class ProjectsData {
    @SerializedName("project_id")
    String project_id;

    public ProjectsData(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_id() {
        return project_id;
    }
}
