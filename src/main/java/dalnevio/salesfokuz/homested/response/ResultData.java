package dalnevio.salesfokuz.homested.response;

/**
 * "result" of ExpenseListResponse.
 * No caller reads a member yet, so it has none.
 */
public class ResultData {
}
