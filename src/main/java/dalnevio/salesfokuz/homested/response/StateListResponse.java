package dalnevio.salesfokuz.homested.response;

/**
 * Reply of get-state (login_state_api); its rows are StateData.
 * No caller reads a member yet, so it has none.
 */
public class StateListResponse {
}
