/*
 * Wraps a list of LoginData device records with the organization code, otp and time into one
 * registration body for Gson.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginUserReg {
    /**
     * The field is named org_id but goes out under the key org_code.
     */
    @SerializedName("org_code")
    String org_id;

    @SerializedName("otp")
    String otp;

    @SerializedName("datetime")
    String datetime;

    @SerializedName("data")
    List<LoginData> data;

    public LoginUserReg(String org_id, String otp, String datetime, List<LoginData> data) {
        this.org_id = org_id;
        this.otp = otp;
        this.datetime = datetime;
        this.data = data;
    }
}
