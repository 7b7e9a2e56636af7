/*
 * Carries one sale record as Gson reads it, with ids, rates, dates and flags kept as text plus
 * nested RoomDetails and CarBlockDetails objects. Several accessor pairs are aliases over one
 * field: getDatetime and getDate share date, getProject_id and getProduct_id share product_id, and
 * getAchievement and getAchieved share achieved, so writing through either name changes what both
 * return.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesData {
    /**
     * Read from "_id" and accessed through get_id and set_id.
     */
    @SerializedName("_id")
    String _id;
    @SerializedName("date")
    String date;
    @SerializedName("lead_id")
    String lead_id;
    @SerializedName("product_id")
    String product_id;
    @SerializedName("achieved")
    String achieved;
    @SerializedName("loan_required")
    String loan_required;
    /**
     * Kept as text; Gson stores a JSON number here as its digits, so callers parse it before any
     * arithmetic.
     */
    @SerializedName("square_feet_rate")
    String square_feet_rate;
    /**
     * Flats and parking each carry an id and a display name under separate keys.
     */
    @SerializedName("flat_id")
    String flat_id;
    @SerializedName("flat_name")
    String flat_name;
    @SerializedName("parking_id")
    String parking_id;
    @SerializedName("parking_name")
    String parking_name;
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("comment")
    String comment;
    @SerializedName("status")
    String status;
    @SerializedName("feedback")
    String feedback;

    /**
     * Alias of getDate: both return date.
     */
    public String getDatetime() {
        return date;
    }

    public void setDatetime(String date) {
        this.date = date;
    }

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getLoan_required() {
        return loan_required;
    }

    public void setLoan_required(String loan_required) {
        this.loan_required = loan_required;
    }

    /**
     * Returns product_id under a project name; setProject_id and setProduct_id write the same
     * field, so setProject_id("7") makes getProduct_id return "7".
     */
    public String getProject_id() {
        return product_id;
    }

    public void setProject_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Reads achieved, the same as getAchieved.
     */
    public String getAchievement() {
        return achieved;
    }

    public void setAchievement(String achievement) {
        this.achieved = achievement;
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

    public void setSquare_feet_rate(String square_feet_rate) {
        this.square_feet_rate = square_feet_rate;
    }


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getAchieved() {
        return achieved;
    }

    public void setAchieved(String achieved) {
        this.achieved = achieved;
    }


    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
    @Expose
    @SerializedName("room_details")
    private RoomDetails roomDetails;
    @Expose
    @SerializedName("car_block_details")
    private CarBlockDetails carBlockDetails;
    /**
     * Null when the reply has no room_details object.
     */
    public RoomDetails getRoomDetails() {
        return roomDetails;
    }

    public void setRoomDetails(RoomDetails roomDetails) {
        this.roomDetails = roomDetails;
    }



    public CarBlockDetails getCarBlockDetails() {
        return carBlockDetails;
    }

    public void setCarBlockDetails(CarBlockDetails carBlockDetails) {
        this.carBlockDetails = carBlockDetails;
    }

    public String getFlat_name() {
        return flat_name;
    }

    public void setFlat_name(String flat_name) {
        this.flat_name = flat_name;
    }

    public String getParking_name() {
        return parking_name;
    }

    public void setParking_name(String parking_name) {
        this.parking_name = parking_name;
    }
}
