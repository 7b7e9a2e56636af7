package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

/**
 * Element of "emails" in LeadlistData, LeadsData and LeadUPload_Pojo. The local Leads row keeps these values comma-separated.
 */
public class EmailsData {
    @SerializedName("email")
    String email;

    public EmailsData(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
