/*
 * A lead source as an id and a name, set by the constructor and only read afterwards.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Lead_Source {

    String id;
    String name;

    public Lead_Source(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
