/*
 * Carries the organisation code, device id, hash value and version code for an update request,
 * each under its own JSON key.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class UpdateRequest
{
    /**
     * This field is sent under the key "organization_code", while the other request classes here
     * use "org_code". Code building the request must not assume the two key names are the same.
     */
    @SerializedName("organization_code")
    private String org_code;
    @SerializedName("device_unique_id")
    private String device_unique_id;
    @SerializedName("hashvalue")
    private String hash;
    @SerializedName("version_code")
    String version_code;

    /**
     * All four parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order. The order is organisation code, device id, hash, then version code.
     */
    public UpdateRequest( String org_code, String device_unique_id, String hash, String version_code) {
        this.org_code = org_code;
        this.device_unique_id = device_unique_id;
        this.hash = hash;
        this.version_code = version_code;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
