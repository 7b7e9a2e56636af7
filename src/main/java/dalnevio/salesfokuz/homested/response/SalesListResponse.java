package dalnevio.salesfokuz.homested.response;

/**
 * Reply of all-sales / allSalesList (saleslist_api).
 * No caller reads a member yet, so it has none.
 */
public class SalesListResponse {
}
