/*
 * Request body of seven strings set only through the constructor; with no accessors, the fields
 * are read solely by Gson, which uses reflection and is not blocked by the private modifier.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class DashboardRequest {
    /**
     * Keep the argument order: device id, org code, hash, datetime, then panic numbers 1 to 3; all
     * are Strings, so a swapped pair compiles silently, and nothing checks for null or empty
     * values.
     */
    public DashboardRequest(String device_unique_id, String org_code, String hash, String datetime, String panic_number1, String panic_number2, String panic_number3) {
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.hash = hash;
        this.datetime = datetime;
        this.panic_number1 = panic_number1;
        this.panic_number2 = panic_number2;
        this.panic_number3 = panic_number3;
    }
    @SerializedName("device_unique_id")
    private String device_unique_id;
    @SerializedName("org_code")
    private String org_code;
    @SerializedName("hashvalue")
    private String hash;
    @SerializedName("datetime")
    private String datetime;
    @SerializedName("panic_number1")
    private String panic_number1;
    @SerializedName("panic_number2")
    private String panic_number2;
    @SerializedName("panic_number3")
    private String panic_number3;


}
