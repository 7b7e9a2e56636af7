/*
 * Gson maps a target summary. The lead counts, year, target and achieved total are ints; the
 * response code, month, target type and currency type are strings.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class TargetResponse {

    @SerializedName("response_code")
    String response_code;
    /**
     * Gson leaves an int field at 0 when its key is missing, so a 0 here can mean an absent key as
     * well as a real zero.
     */
    @SerializedName("lead_completed_count")
    int lead_completed_count;
    @SerializedName("lead_count")
    int lead_count;
    @SerializedName("year")
    int year;
    @SerializedName("target")
    int target;
    @SerializedName("achieved_total")
    int achieved_total;
    /**
     * month is a string while year is an int, so the two are read and compared differently.
     */
    @SerializedName("month")
    String month;
    @SerializedName("target_type")
    String target_type;
    @SerializedName("currency_type")
    String currency_type;

    public String getResponse_code() {
        return response_code;
    }

    public int getLead_completed_count() {
        return lead_completed_count;
    }

    public int getLead_count() {
        return lead_count;
    }

    public int getYear() {
        return year;
    }

    public int getTarget() {
        return target;
    }

    public int getAchieved_total() {
        return achieved_total;
    }

    public String getMonth() {
        return month;
    }

    public String getTarget_type() {
        return target_type;
    }

    public String getCurrency_type() {
        return currency_type;
    }
}
