/*
 * General request body with two constructors; the first fills only device id, org code and hash,
 * leaving timestamp and datetime null, which Gson with default settings omits from the JSON.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class DataRequest {

    @SerializedName("device_unique_id")
    private String device_unique_id;
    @SerializedName("org_code")
    private String org_code;

    @SerializedName("hashvalue")
    String hash;

    @SerializedName("timestamp")
    String timestamp;

    @SerializedName("datetime")
    String datetime;


    public DataRequest(String device_unique_id,String org_code,String hash){
        this.device_unique_id=device_unique_id;
        this.org_code=org_code;
        this.hash=hash;
    }


    /**
     * This constructor takes org_code first and device_unique_id third, the reverse of the other
     * one, so check the order at each call.
     */
    public DataRequest(String org_code,String hash,String device_unique_id,String timestamp,String datetime) {
        this.device_unique_id=device_unique_id;
        this.org_code=org_code;
        this.hash=hash;
        this.timestamp=timestamp;
        this.datetime=datetime;

    }
}
