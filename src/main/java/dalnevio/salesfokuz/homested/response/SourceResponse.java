package dalnevio.salesfokuz.homested.response;

/**
 * Reply of all-source (source_api); its rows are SourceData.
 * No caller reads a member yet, so it has none.
 */
public class SourceResponse {
}
