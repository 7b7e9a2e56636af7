package dalnevio.salesfokuz.homested.pojo;

/**
 * Element of Projects_Response "Results" (ProductList / ProductSearch).
 * Nothing builds or reads one yet, so it has no members.
 */
public class Projects_Pojo {
}
