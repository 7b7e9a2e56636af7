/*
 * A product as an id and a name, both set once by the constructor.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Products {

    String id;
    String name;

    public Products(String id, String name) {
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
