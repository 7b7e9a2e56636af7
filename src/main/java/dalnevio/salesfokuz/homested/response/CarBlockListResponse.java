/*
 * Wraps a car block list reply: a response code and the CarBlockData entries found under the JSON
 * key "car_blocks".
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarBlockListResponse
{
    @SerializedName("response_code")
    String response_code;

    /**
     * The JSON key uses an underscore ("car_blocks"), while the Java field name does not. Keep the
     * annotation if you rename the field.
     */
    @SerializedName("car_blocks")
    ArrayList<CarBlockData> carblockdatalist;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public ArrayList<CarBlockData> getCarblockdatalist() {
        return carblockdatalist;
    }

    public void setCarblockdatalist(ArrayList<CarBlockData> carblockdatalist) {
        this.carblockdatalist = carblockdatalist;
    }
}
