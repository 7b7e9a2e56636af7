/*
 * Holds alarm data for one meeting as four strings: meet_id, event_id, meet_name and isalarm.
 * isalarm is a String rather than a boolean, so whatever flag text the caller stores comes back
 * unchanged, and any interpretation of it is left to callers.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Alarm {

    String meet_id, event_id, meet_name, isalarm;

    public Alarm(String meet_id, String event_id, String meet_name, String isalarm) {
        this.meet_id=meet_id;
        this.event_id=event_id;
        this.meet_name=meet_name;
        this.isalarm=isalarm;
    }

    public String getMeet_id() {
        return meet_id;
    }

    public void setMeet_id(String meet_id) {
        this.meet_id = meet_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getMeet_name() {
        return meet_name;
    }

    public void setMeet_name(String meet_name) {
        this.meet_name = meet_name;
    }

    public String getIsalarm() {
        return isalarm;
    }

    public void setIsalarm(String isalarm) {
        this.isalarm = isalarm;
    }
}
