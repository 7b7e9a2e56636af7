/*
 * Holds one expense category's id and name, fixed at construction, plus a mutable selected flag
 * that starts false. A picker can toggle entries without rebuilding the list.
 */
package dalnevio.salesfokuz.expense.pojo;

/**
 * One expense category shown by ExpenseCategorySpinnerSearch; the selection flag lives here.
 */
public class Exp_Cat_pojo {

    private String id;
    private String name;
    private boolean selected;

    public Exp_Cat_pojo(String id, String name) {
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
