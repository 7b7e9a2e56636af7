/*
 * Holds one achievement record as a Gson-serializable object: the constructor fills all six string
 * fields at once, getters and setters read or replace them one at a time, and Gson writes each
 * field under the key given by its @SerializedName annotation rather than under its Java name.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class AchievementsData {

    @SerializedName("loan_required")
    String datetime;

    @SerializedName("project_id")
    String project_id;

    @SerializedName("achievement")
    String achievement;
    @SerializedName("flat_id")
    String flat_id;

    @SerializedName("parking_id")
    String parking_id;

    @SerializedName("square_feet_rate")
    String square_feet_rate;

    /**
     * Arguments are stored in the order given with no checks, so null or empty strings pass
     * through unchanged; because every parameter is a String, swapping two arguments still
     * compiles.
     */
    public AchievementsData(String datetime, String project_id, String achievement, String flat_id, String parking_id, String square_feet_rate) {
        this.datetime = datetime;
        this.project_id = project_id;
        this.achievement = achievement;
        this.flat_id = flat_id;
        this.parking_id = parking_id;
        this.square_feet_rate = square_feet_rate;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public String getFlat_id() {
        return flat_id;
    }

    public void setFlat_id(String flat_id) {
        this.flat_id = flat_id;
    }

    public String getParking_id() {
        return parking_id;
    }

    public void setParking_id(String parking_id) {
        this.parking_id = parking_id;
    }

    public String getSquare_feet_rate() {
        return square_feet_rate;
    }

    /**
     * Setters change the field in place, so any JSON produced after the call reflects the new
     * value.
     */
    public void setSquare_feet_rate(String square_feet_rate) {
        this.square_feet_rate = square_feet_rate;
    }
}
