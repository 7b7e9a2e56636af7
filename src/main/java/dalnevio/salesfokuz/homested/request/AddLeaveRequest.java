package dalnevio.salesfokuz.homested.request;

/**
 * Body of AddLeave (AddLeave_api).
 * Nothing builds one yet, so it has no members.
 */
public class AddLeaveRequest {
}
