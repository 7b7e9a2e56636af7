package dalnevio.salesfokuz.homested.response;

/**
 * Reply of LeadSourceOffline (subsource_api); its rows are SubSourceData.
 * No caller reads a member yet, so it has none.
 */
public class SubSourceResponse {
}
