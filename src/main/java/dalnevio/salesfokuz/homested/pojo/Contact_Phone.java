/*
 * Pairs an id with one phone number, both kept as passed and read back through getters.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Contact_Phone {

    String id;
    String phno;

    public Contact_Phone(String id, String phno) {
        this.id = id;
        this.phno = phno;
    }

    public String getId() {
        return id;
    }

    public String getPhno() {
        return phno;
    }
}
