package dalnevio.salesfokuz.homested.response;

/**
 * Reply of UserProfile (profileresponse).
 * No caller reads a member yet, so it has none.
 */
public class ProfileResponse {
}
