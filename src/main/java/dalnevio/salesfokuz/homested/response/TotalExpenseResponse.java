package dalnevio.salesfokuz.homested.response;

/**
 * Reply of TotalExpense (total_expense).
 * No caller reads a member yet, so it has none.
 */
public class TotalExpenseResponse {
}
