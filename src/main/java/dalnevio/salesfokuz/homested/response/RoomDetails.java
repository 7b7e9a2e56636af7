package dalnevio.salesfokuz.homested.response;

/**
 * Type of SalesData.roomDetails.
 * No caller reads a member yet, so it has none.
 */
public class RoomDetails {
}
