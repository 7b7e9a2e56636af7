/*
 * Pairs an id and a title with a selected flag. The flag starts false and is the only value a
 * caller can change afterwards.
 */
package dalnevio.salesfokuz.homested.pojo;

public class MyClass {

    String id;
    String title;
    boolean selected;

    public MyClass(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
