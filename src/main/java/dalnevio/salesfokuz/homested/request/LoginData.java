/*
 * Describes the phone and the installed app for login registration: phone number, OS name and
 * version, hardware names, device id, carrier and SIM details, IMEINumber, a GCM value and the app
 * version. LoginUserReg holds a list of these in its data field, and Gson writes each field under
 * its @SerializedName key. The constructor takes all fifteen values, and each one has a getter and
 * setter.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class LoginData {

    /**
     * All fields are package-private strings, so classes in this package can also read them
     * directly without the getters.
     */
    @SerializedName("phone")
    String phone;
    @SerializedName("os_name")
    String os_name;
    @SerializedName("os_version")
    String os_version;
    /**
     * board_name, brand and model_name are free strings; nothing here checks or trims them.
     */
    @SerializedName("board_name")
    String board_name;
    @SerializedName("brand")
    String brand;
    @SerializedName("device_unique_id")
    String device_unique_id;
    /**
     * The key is spelled manufacture, as written here; renaming it changes the key that is sent.
     */
    @SerializedName("manufacture")
    String manufacture;
    @SerializedName("model_name")
    String model_name;
    @SerializedName("operator_code")
    String operator_code;
    @SerializedName("operator_name")
    String operator_name;

    @SerializedName("sim_serial")
    String sim_serial;

    /**
     * Gson writes these keys with their capital letters exactly as given, unlike the snake_case
     * keys around them.
     */
    @SerializedName("IMEINumber")
    String IMEINumber;

    @SerializedName("GCM")
    String GCM;

    /**
     * version_code and version_name are both strings, so even a numeric version code is sent as a
     * JSON string, not a number.
     */
    @SerializedName("version_code")
    String version_code;

    @SerializedName("version_name")
    String version_name;

    /**
     * Fifteen string parameters in a fixed order; since the types are all the same, the compiler
     * cannot catch swapped arguments such as operator_code and operator_name, or version_code and
     * version_name.
     */
    public LoginData(String phone, String os_name, String os_version, String board_name, String brand, String device_unique_id,
                     String manufacture, String model_name, String operator_code, String operator_name, String sim_serial,
                     String IMEINumber, String GCM, String version_code,String version_name) {
        this.phone = phone;
        this.os_name = os_name;
        this.os_version = os_version;
        this.board_name = board_name;
        this.brand = brand;
        this.device_unique_id = device_unique_id;
        this.manufacture = manufacture;
        this.model_name = model_name;
        this.operator_code = operator_code;
        this.operator_name = operator_name;
        this.sim_serial = sim_serial;
        this.IMEINumber = IMEINumber;
        this.GCM = GCM;
        this.version_code = version_code;
        this.version_name = version_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOs_name() {
        return os_name;
    }

    public void setOs_name(String os_name) {
        this.os_name = os_name;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getBoard_name() {
        return board_name;
    }

    public void setBoard_name(String board_name) {
        this.board_name = board_name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getOperator_code() {
        return operator_code;
    }

    public void setOperator_code(String operator_code) {
        this.operator_code = operator_code;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getSim_serial() {
        return sim_serial;
    }

    public void setSim_serial(String sim_serial) {
        this.sim_serial = sim_serial;
    }

    public String getIMEINumber() {
        return IMEINumber;
    }

    public void setIMEINumber(String IMEINumber) {
        this.IMEINumber = IMEINumber;
    }

    public String getGCM() {
        return GCM;
    }

    public void setGCM(String GCM) {
        this.GCM = GCM;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }


}
