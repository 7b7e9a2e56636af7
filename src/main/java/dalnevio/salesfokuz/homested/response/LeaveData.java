package dalnevio.salesfokuz.homested.response;

/**
 * "result" of LeaveListResponse.
 * No caller reads a member yet, so it has none.
 */
public class LeaveData {
}
