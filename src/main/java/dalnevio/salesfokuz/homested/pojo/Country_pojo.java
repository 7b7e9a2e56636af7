/*
 * An id and name pair with a selected flag that starts false and changes only through setSelected,
 * for marking a chosen country.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Country_pojo {

    String id;
    String name;
    boolean selected;

    public Country_pojo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
