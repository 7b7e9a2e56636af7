/*
 * Pairs an id with one email address, both kept as passed and read back through getters.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Contact_Email {

    String id;
    String email;

    public Contact_Email(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
