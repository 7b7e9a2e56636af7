/*
 * Gson maps the reply's response_code and its sales array. DataSync reads the list only after ok
 * has accepted a 200 code.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of all-sales / allSalesList (saleslist_api).
 */
public class SalesListResponse {
    @SerializedName("response_code")
    String response_code;
    /**
     * The JSON key is sales, but the field is named salesData.
     */
    @SerializedName("sales")
    ArrayList<SalesData> salesData;

    public String getResponse_code() {
        return response_code;
    }

    public ArrayList<SalesData> getSalesData() {
        return salesData;
    }
}
