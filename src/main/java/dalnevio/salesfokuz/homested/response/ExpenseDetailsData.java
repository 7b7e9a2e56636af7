package dalnevio.salesfokuz.homested.response;

/**
 * "Results" of ExpenseDetailsResponse.
 * No caller reads a member yet, so it has none.
 */
public class ExpenseDetailsData {
}
