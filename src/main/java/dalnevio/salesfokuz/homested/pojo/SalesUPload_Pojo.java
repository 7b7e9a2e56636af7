/*
 * Copies one AchievementSales into the flat set of fields that Gson writes for a sale upload. Each
 * value is read once in the constructor, and no method here changes it afterwards.
 */
package dalnevio.salesfokuz.homested.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Element of SalesListRequest.data (addSalesOffline): a local Add_achievemnt row under the keys
 * the sales downloads read back (SalesData).
 */
public class SalesUPload_Pojo {
    @SerializedName("lead_id")
    String lead_id;
    @SerializedName("date")
    String date;
    @SerializedName("product_id")
    String product_id;
    @SerializedName("flat_id")
    String flat_id;
    @SerializedName("parking_id")
    String parking_id;
    @SerializedName("achieved")
    String achieved;
    @SerializedName("loan_required")
    String loan_required;
    @SerializedName("sale_status")
    String sale_status;
    @SerializedName("square_feet_rate")
    String square_feet_rate;
    @SerializedName("feedback")
    String feedback;
    @SerializedName("status")
    String status;
    @SerializedName("timestamp")
    String timestamp;

    /**
     * Several server keys take their values from local fields with other names: date from
     * getDatetime, product_id from getProject, flat_id from getFlat_name, parking_id from
     * getParking_slot and achieved from getAmount. Each sent value is therefore whatever that
     * local column holds.
     */
    public SalesUPload_Pojo(AchievementSales a) {
        lead_id = a.getLead_id();
        date = a.getDatetime();
        product_id = a.getProject();
        flat_id = a.getFlat_name();
        parking_id = a.getParking_slot();
        achieved = a.getAmount();
        loan_required = a.getLoan_req();
        sale_status = a.getSalestatus();
        square_feet_rate = a.getSquare_feet_rate();
        feedback = a.getFeedback();
        status = a.getStatus();
        timestamp = a.getTimestamp();
    }
}
