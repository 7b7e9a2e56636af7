/*
 * Holds app-wide constants: a debug switch, a timer timeout, server response codes, a folder name,
 * log tags and status values. All are static final, so the compiler inlines them into the classes
 * that use them, and changing one means recompiling those classes.
 */
package dalnevio.salesfokuz.expense.common.manager;

public class Config
{
    public static final boolean DEBUG = true;
    
    /**
     * (1000*60)*15 = 900000 milliseconds, which is fifteen minutes.
     */
    public static final int Timer_Timeout=(1000*60)*15;

    //RESPONSE codes
    public static final String FAILED = "201";
    /**
     * Response codes are Strings, so compare them with equals against the code text, not with ==.
     */
    public static final String SUCCESS = "200";
    public static final String INVALID_ORGCODE_OTP = "202";
    public static final String ORGANIZATION_NOT_ACTIVE = "203";
    public static final String USER_ALREADY_REGISTERED = "204";
    public static final String DEVICE_ALREADY_REGISTERED = "205";
    public static final String LIMIT_REACHED = "217";
    public static final String NO_DATA_FOUND = "206";
    public static final String USER_NOT_EXIST = "207";
    public static final String UPDATE_AVAILABLE = "208";
    public static final String DEVICE_REMOVED = "209";
    public static final String VALIDATION_ERROR = "210";
    public static final String EMAIL_NOT_FOUND = "211";
    public static final String TRY_AGAIN = "212";
    public static final String ALREADY_EXIST = "213";
    public static final String EDIT_STATUS = "214";
    public static final String END_DATE_IN_SAME_YEAR = "215";
    public static final String LEAVE_ALREADY_TAKEN = "216";
    
    
    
    public static final String FOLDER_NAME = "SalesBuilders";
    
    
  //LOG Constants
    public static final String LOG_MESSAGE_DEFAULT = "aizar_log";
    public static final String LOG_TAG_DEFAULT = "aizar_dv1.0";
    public static final String TOAST_MESSAGE_DEFAULT = "aizar_toast";
    
    /**
     * Status values are strings as well, and they are separate from the response codes above.
     */
    public static final String APPROVED="3";
    public static final String REJECTED="4";
    public static final String PENDING="5";
    public static final String ONLINE="online";
    public static final String OFFLINE="offline";
    
}
