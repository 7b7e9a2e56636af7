/*
 * Holds app-wide constants: status strings for activity records and their sync state, lead
 * pipeline stages and lead sync states, log and toast tags, a debug switch and timing values.
 * Several groups reuse the same text, such as "online" and "new", so a value is only meaningful
 * when compared within its own group.
 */
package dalnevio.salesfokuz.homested.manager;

public class Config {
    public final static String FOLDER_NAME="SalesBuilders";
    public final static String ACTIVITY_SYNC_ONLINE = "online";
    public final static String ACTIVITY_SYNC_EDIT = "edited";
    public final static String ACTIVITY_SYNC_ADDED_ONLINE = "added_online";
    public final static String ACTIVITY_SYNC_ADDED_OFFLINE = "added_offline";
    public final static String ACTIVITY_NEW = "new";
    public final static String ACTIVITY_RESCHEDULE = "rescheduled";
    public final static String ACTIVITY_CANCEL = "cancel";
    public final static String ACTIVITY_PUNCHEDIN = "punched_in";
    public final static String ACTIVITY_PUNCHEDOUT = "punched_out";
    public final static String ACTIVITY_COMPLETE = "completed";


    /**
     * Lead stage names are capitalised, unlike the lowercase sync states, and a cancelled lead is
     * stored as "Failed".
     */
    public final static String LEAD_NEW="New";
    public final static String LEAD_INPROGRESS="Inprogress";
    public final static String LEAD_PROPOSAL="Proposal";
    public final static String LEAD_NEGOTIATION="Negotiation";
    public final static String LEAD_COMPLETE="Completed";
    public final static String LEAD_CANCEL="Failed";


    public final static String LEAD_SYNC_NEW = "new";
    public final static String LEAD_SYNC_ONLINE = "online";
    public final static String LEAD_SYNC_UPDATE = "updated";

    public final static boolean DEBUG = false;
    public final static String LOG_MESSAGE_DEFAULT = "fokuz_log";
    public final static String TOAST_MESSAGE_DEFAULT = "fokuz_toast";
    public final static String LOG_TAG_DEFAULT = "fokuz_dv1.0";

    public final static String SERVICE_REMOVED = "service_removed";
    public final static String ONLINE_STATUS = "0";
    /**
     * Given in milliseconds, so 2000 is two seconds.
     */
    public final static int Timer_Timeout = 2000; // 2 seconds
    /**
     * 1000 ms × 60 × 15 = 900000 ms, a fifteen-minute interval.
     */
    public static final int tracking_interval = 1000*60*15;
}
