/*
 * Holds one achievement record: a loan flag, project, flat and parking ids, the achievement value
 * and a square-foot rate. Every value is kept as the raw text that was received or set.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class Achievementdata {
    @SerializedName("loan_required")
    String loan_required;
    @SerializedName("project_id")
    String project_id;
    @SerializedName("achievement")
    String achievement;
    @SerializedName("flat_id")
    String flat_id;
    @SerializedName("parking_id")
    String parking_id;
    /**
     * The rate is kept as a String, so any price arithmetic must parse it first and handle a null
     * or non-numeric value. Gson's String adapter also reads a JSON number into this field as its
     * text.
     */
    @SerializedName("square_feet_rate")
    String square_feet_rate;

    /**
     * The class has no no-argument constructor, so Gson does not run this constructor when it
     * deserializes. It fills the fields straight from the JSON keys, and any key that is absent
     * leaves its field null. The six String parameters come in the order loan_required,
     * project_id, achievement, flat_id, parking_id, square_feet_rate.
     */
    public Achievementdata(String loan_required, String project_id, String achievement, String flat_id, String parking_id, String square_feet_rate) {
        this.loan_required = loan_required;
        this.project_id = project_id;
        this.achievement = achievement;
        this.flat_id = flat_id;
        this.parking_id = parking_id;
        this.square_feet_rate = square_feet_rate;
    }

    public String getSquare_feet_rate() {
        return square_feet_rate;
    }

    public void setSquare_feet_rate(String square_feet_rate) {
        this.square_feet_rate = square_feet_rate;
    }

    public String getLoan_required() {
        return loan_required;
    }

    public void setLoan_required(String loan_required) {
        this.loan_required = loan_required;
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
}
