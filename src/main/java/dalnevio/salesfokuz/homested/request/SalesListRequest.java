/*
 * Holds the body of a sales upload request: a hash value, a device id, an organisation code and a
 * list of SalesUPload_Pojo entries. When Gson converts it, each field is written under the key in
 * its @SerializedName annotation.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.pojo.SalesUPload_Pojo;

public class SalesListRequest {
    /**
     * The Java name hash is written as "hashvalue". Renaming the field leaves the JSON key
     * unchanged, but editing the annotation changes what is sent.
     */
    @SerializedName("hashvalue")
    String hash;
    @SerializedName("device_unique_id")
    private String device_unique_id;
    @SerializedName("org_code")
    private String org_code;
    @SerializedName("data")
    ArrayList<SalesUPload_Pojo> saledata;

    /**
     * The list is kept by reference, not copied. Entries the caller adds to it after construction
     * are therefore still included when this object is serialized.
     */
    public SalesListRequest(String hash, String device_unique_id, String org_code, ArrayList<SalesUPload_Pojo> saledata) {
        this.hash = hash;
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.saledata = saledata;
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

    public ArrayList<SalesUPload_Pojo> getSaledata() {
        return saledata;
    }

    public void setSaledata(ArrayList<SalesUPload_Pojo> saledata) {
        this.saledata = saledata;
    }
}
