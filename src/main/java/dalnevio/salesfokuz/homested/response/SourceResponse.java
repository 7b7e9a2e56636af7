/*
 * Gson maps response_code and the lead_source array. DataSync replaces the local sources with this
 * list only after a 200 code.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of all-source (source_api): the organisation's lead sources.
 */
public class SourceResponse {
    @SerializedName("response_code")
    String response_code;
    /**
     * The JSON key lead_source fills sourceData.
     */
    @SerializedName("lead_source")
    ArrayList<SourceData> sourceData;

    public String getResponse_code() {
        return response_code;
    }

    public ArrayList<SourceData> getSourceData() {
        return sourceData;
    }
}
