package dalnevio.salesfokuz.homested.pojo;

/**
 * Element of EditActivityListRequest.data (EditActivityOffline).
 * Nothing builds or reads one yet, so it has no members.
 */
public class ActivityUploadEdit_Pojo {
}
