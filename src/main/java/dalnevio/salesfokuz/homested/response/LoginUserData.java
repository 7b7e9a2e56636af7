/*
 * Holds the user profile returned after login as Gson reads it, with every value, the response
 * code included, kept as text. The accessors only read and replace fields, so nothing here
 * validates or converts a value, and any key missing from the reply leaves its field null.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class LoginUserData {
    @SerializedName("hashvalue")
    String hashvalue;
    /**
     * The three numbers arrive as separate keys, the same ones PanicNumbers maps, so one JSON
     * object can fill either class.
     */
    @SerializedName("panic_number1")
    String panic_number1;
    @SerializedName("panic_number2")
    String panic_number2;
    @SerializedName("panic_number3")
    String panic_number3;
    @SerializedName("currency_type")
    String currency_type;
    @SerializedName("target_type")
    String target_type;
    @SerializedName("phone")
    String phone;
    @SerializedName("position")
    String position;
    @SerializedName("email")
    String email;
    @SerializedName("name")
    String name;
    @SerializedName("uninstall_code")
    String uninstall_code;
    /**
     * leave, expense and tracking are plain strings; this class does not turn them into booleans
     * or numbers, so callers compare the raw text.
     */
    @SerializedName("leave")
    String leave;
    @SerializedName("expense")
    String expense;
    @SerializedName("tracking")
    String tracking;
    /**
     * The status code comes inside the same object as the profile fields rather than in a separate
     * wrapper.
     */
    @SerializedName("response_code")
    String response_code;

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getUninstall_code() {
        return uninstall_code;
    }

    public void setUninstall_code(String uninstall_code) {
        this.uninstall_code = uninstall_code;
    }

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    /**
     * Returns the stored text unchanged; no hashing happens in this class.
     */
    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public String getPanic_number1() {
        return panic_number1;
    }

    public void setPanic_number1(String panic_number1) {
        this.panic_number1 = panic_number1;
    }

    public String getPanic_number2() {
        return panic_number2;
    }

    public void setPanic_number2(String panic_number2) {
        this.panic_number2 = panic_number2;
    }

    public String getPanic_number3() {
        return panic_number3;
    }

    public void setPanic_number3(String panic_number3) {
        this.panic_number3 = panic_number3;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTracking() {
        return tracking;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }
}
