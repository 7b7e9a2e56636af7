package dalnevio.salesfokuz.homested.request;

/**
 * Body of ProductList / ProductSearch (projects_res, projects_search).
 * Nothing builds one yet, so it has no members.
 */
public class Project_Request {
}
