package dalnevio.salesfokuz.homested.response;

/**
 * Reply of PunchInOut (dashboard_punch) and UserTrackingDb (usertracking_offline).
 * No caller reads a member yet, so it has none.
 */
public class TrackerResponse {
}
