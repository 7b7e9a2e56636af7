package dalnevio.salesfokuz.homested.response;

/**
 * Element of "emails" in LeadlistData, LeadsData and LeadUPload_Pojo.
 * No caller reads a member yet, so it has none.
 */
public class EmailsData {
}
