package dalnevio.salesfokuz.homested.pojo;

/**
 * Element of SalesListRequest.data (addSalesOffline).
 * Nothing builds or reads one yet, so it has no members.
 */
public class SalesUPload_Pojo {
}
