/*
 * Wraps a country list reply: a response code and the CountryData entries found under the JSON key
 * "country".
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryListResponse {
    @SerializedName("response_code")
    String response_code;

    /**
     * The list is null, not empty, when the "country" key is missing from the reply.
     */
    @SerializedName("country")
    ArrayList<CountryData> countryData;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public ArrayList<CountryData> getCountryData() {
        return countryData;
    }

    public void setCountryData(ArrayList<CountryData> countryData) {
        this.countryData = countryData;
    }
}
