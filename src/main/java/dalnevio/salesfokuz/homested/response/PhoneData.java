package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

/**
 * Element of "phones" in LeadlistData, LeadsData and LeadUPload_Pojo. The local Leads row keeps these values comma-separated.
 */
public class PhoneData {
    @SerializedName("phone")
    String phone;

    public PhoneData(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
