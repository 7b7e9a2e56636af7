package dalnevio.salesfokuz.homested.response;

/**
 * Type of SalesData.carBlockDetails.
 * No caller reads a member yet, so it has none.
 */
public class CarBlockDetails {
}
