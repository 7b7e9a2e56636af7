/*
 * A lead's contact person, holding an id, name and designation in every case, and adding lead id,
 * phone and email when built with the six-argument constructor, which chains to the three-argument
 * one.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Contact_Details {

    String id;
    String lead_id;
    String name;
    String design;
    String phno;
    String email;

    /**
     * The short form leaves lead_id, phno and email null, so their getters return null.
     */
    public Contact_Details(String id, String name, String design) {
        this.id = id;
        this.name = name;
        this.design = design;
    }

    public Contact_Details(String id, String lead_id, String name, String design, String phno, String email) {
        this(id, name, design);
        this.lead_id = lead_id;
        this.phno = phno;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getLead_id() {
        return lead_id;
    }

    public String getName() {
        return name;
    }

    public String getDesign() {
        return design;
    }

    public String getPhno() {
        return phno;
    }

    public String getEmail() {
        return email;
    }
}
