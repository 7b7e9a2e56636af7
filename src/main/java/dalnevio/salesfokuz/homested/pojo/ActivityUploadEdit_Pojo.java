package dalnevio.salesfokuz.homested.pojo;

/**
 * Element of EditActivityListRequest.data (EditActivityOffline): an edited Activity row, sent
 * like a new one (ActivityUpload_Pojo); the server finds it by its timestamp.
 */
public class ActivityUploadEdit_Pojo extends ActivityUpload_Pojo {

    public ActivityUploadEdit_Pojo(Activity_Pojo a) {
        super(a);
    }
}
