/*
 * Carries a user's feature wish and any extra remarks along with the standard credentials; the
 * constructor sets all seven fields, and each field has a getter and a setter.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class Feature_request {

    @SerializedName("org_code")
    String org_code;
    @SerializedName("hashvalue")
    String hashvalue;
    @SerializedName("device_unique_id")
    String device_unique_id;
    @SerializedName("timestamp")
    String timestamp;
    /**
     * Unlike the other keys these two are capitalised, matching the field names; renaming either
     * field leaves the JSON key unchanged as long as the annotation stays.
     */
    @SerializedName("WhatDoYouWish")
    String WhatDoYouWish;
    @SerializedName("AnythingElse")
    String AnythingElse;
    @SerializedName("datetime")
    String datetime;

    public Feature_request(String org_code, String hashvalue, String device_unique_id, String timestamp, String WhatDoYouWish, String AnythingElse,String datetime) {
        this.org_code = org_code;
        this.hashvalue = hashvalue;
        this.device_unique_id = device_unique_id;
        this.timestamp = timestamp;
        this.WhatDoYouWish = WhatDoYouWish;
        this.AnythingElse = AnythingElse;
        this.datetime=datetime;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getWhatDoYouWish() {
        return WhatDoYouWish;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java names
     * are case-sensitive, so this plain assignment targets the field without needing this.
     */
    public void setWhatDoYouWish(String whatDoYouWish) {
        WhatDoYouWish = whatDoYouWish;
    }

    public String getAnythingElse() {
        return AnythingElse;
    }

    /**
     * The same case rule applies here; writing anythingElse = anythingElse instead would only
     * reassign the parameter and leave the field unchanged.
     */
    public void setAnythingElse(String anythingElse) {
        AnythingElse = anythingElse;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
