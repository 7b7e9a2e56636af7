package dalnevio.salesfokuz.homested.pojo;

/**
 * Element of LocationProviderRequest.data (get_gps_status).
 * Nothing builds or reads one yet, so it has no members.
 */
public class LocationProviderClass {
}
