/*
 * Describes a location-provider status report, or a batch of LocationProviderClass records, as a
 * JSON body for Gson. Three constructors cover different report shapes, and each fills only part
 * of the fields. Whatever a constructor leaves unset stays null, and Gson leaves null fields out
 * under its default settings. Only the hash, device, organization, datetime and provider fields
 * have getters and setters.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.pojo.LocationProviderClass;

public class LocationProviderRequest {

    @SerializedName("hashvalue")
    String hash;
    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("organization_code")
    private String org_code;

    @SerializedName("datetime")
    private String datetime;

    /**
     * type, offline_status and data have no setters, so they can only be supplied through a
     * constructor.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("offline_status")
    private String offline_status;

    @SerializedName("provider_enabled_status")
    private String provider_enabled_status;

    @SerializedName("provider")
    private String provider;

    @SerializedName("data")
    private ArrayList<LocationProviderClass> data;

    /**
     * Parameter order is hash, device, org, datetime, provider_enabled_status, provider, type,
     * offline_status, which differs from the field order, so callers must pass the two provider
     * values before type and offline_status; the data list is not set.
     */
    public LocationProviderRequest(String hash,String device_unique_id, String org_code, String datetime, String provider_enabled_status,
                                   String provider,String type,String offline_status) {
        this.hash = hash;
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.datetime = datetime;
        this.provider_enabled_status = provider_enabled_status;
        this.provider = provider;
        this.type = type;
        this.offline_status = offline_status;
    }

    /**
     * Leaves provider_enabled_status, provider and data null, so only the status and time fields
     * go out.
     */
    public LocationProviderRequest(String hash, String device_unique_id, String org_code,
                                   String datetime, String type, String offline_status) {
        this.hash = hash;
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.datetime = datetime;
        this.type = type;
        this.offline_status = offline_status;
    }

    /**
     * Carries a list of provider records; datetime, type and both provider fields stay null.
     */
    public LocationProviderRequest(String hash, String device_unique_id, String org_code,
                                   String offline_status, ArrayList<LocationProviderClass> data) {
        this.hash = hash;
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.offline_status = offline_status;
        this.data = data;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getProvider_enabled_status() {
        return provider_enabled_status;
    }

    public void setProvider_enabled_status(String provider_enabled_status) {
        this.provider_enabled_status = provider_enabled_status;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
