package dalnevio.salesfokuz.leave.pojo;

/**
 * Element type of the unused request lists in AddLeave and EditLeave.
 */
public class Addleave_pojo {
}
