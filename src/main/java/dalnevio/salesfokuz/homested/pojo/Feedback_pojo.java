/*
 * One feedback entry with its activity type, date and status, each a string kept as passed; date
 * isn't parsed, so its format is whatever the caller supplies.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Feedback_pojo {

    String feedback;
    String activity_type;
    String date;
    String status;

    public Feedback_pojo(String feedback, String activity_type, String date, String status) {
        this.feedback = feedback;
        this.activity_type = activity_type;
        this.date = date;
        this.status = status;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
