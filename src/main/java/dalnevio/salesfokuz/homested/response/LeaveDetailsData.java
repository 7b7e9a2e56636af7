package dalnevio.salesfokuz.homested.response;

/**
 * "Results" of LeaveDetailsResponse.
 * No caller reads a member yet, so it has none.
 */
public class LeaveDetailsData {
}
