/*
 * Reply to leave-details, holding a response code and the Results object that Gson decodes into
 * LeaveListDtailsModel.
 */
package dalnevio.salesfokuz.leave.response;

import com.google.gson.annotations.SerializedName;

public class LeaveListDetailsResponse {


    @SerializedName("response_code")
    String response_code;


    public LeaveListDtailsModel getGet_leavelistdetailsmodel() {
        return get_leavelistdetailsmodel;
    }

    public void setGet_leavelistdetailsmodel(LeaveListDtailsModel get_leavelistdetailsmodel) {
        this.get_leavelistdetailsmodel = get_leavelistdetailsmodel;
    }

    /**
     * The key is a capitalised Results; a reply without it leaves this field null.
     */
    @SerializedName("Results")
    LeaveListDtailsModel  get_leavelistdetailsmodel;


    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }







}
