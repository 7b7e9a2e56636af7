/*
 * Holds up to three numbers read from the keys panic_number1 to panic_number3, the same keys
 * LoginUserData maps, so the same JSON fills either class. The fields are private; Gson sets them
 * by reflection, and any missing key leaves its field null.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class PanicNumbers {
    @SerializedName("panic_number1")
    private String panic_number1;
    @SerializedName("panic_number2")
    private String panic_number2;
    @SerializedName("panic_number3")
    private String panic_number3;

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
}
