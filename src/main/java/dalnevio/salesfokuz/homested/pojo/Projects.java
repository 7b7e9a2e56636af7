/*
 * A project as an id and its project name, both strings set at construction and read through
 * getters.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Projects {

    String id;
    String project_name;

    public Projects(String id, String project_name) {
        this.id = id;
        this.project_name = project_name;
    }

    public String getId() {
        return id;
    }

    public String getProject_name() {
        return project_name;
    }
}
