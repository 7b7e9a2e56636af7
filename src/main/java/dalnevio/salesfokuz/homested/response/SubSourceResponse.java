/*
 * Gson maps response_code and the lead_sub_source array. After a 200 code DataSync deletes all
 * local sub-sources and adds each entry, so this list fully replaces what was stored.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of LeadSourceOffline (subsource_api): every sub-source, each with its lead_source_id.
 */
public class SubSourceResponse {
    @SerializedName("response_code")
    String response_code;
    @SerializedName("lead_sub_source")
    ArrayList<SubSourceData> subSourceData;

    public String getResponse_code() {
        return response_code;
    }

    public ArrayList<SubSourceData> getSubSourceData() {
        return subSourceData;
    }
}
