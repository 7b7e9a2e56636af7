/*
 * String constants for two permission names: the platform INTERNET permission and MAPS_RECEIVE
 * under this package's namespace.
 */
package dalnevio.salesfokuz.homested;

public final class Manifest {

    public static final class permission {
        public static final String INTERNET = "android.permission.INTERNET";
        public static final String MAPS_RECEIVE = "dalnevio.salesfokuz.homested.permission.MAPS_RECEIVE";
    }
}
