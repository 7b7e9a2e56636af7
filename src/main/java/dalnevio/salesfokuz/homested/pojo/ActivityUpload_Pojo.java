package dalnevio.salesfokuz.homested.pojo;

/**
 * Element of ActivityListRequest.data (AddActivityOffline).
 * Nothing builds or reads one yet, so it has no members.
 */
public class ActivityUpload_Pojo {
}
