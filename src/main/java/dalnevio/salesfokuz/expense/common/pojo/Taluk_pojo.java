package dalnevio.salesfokuz.expense.common.pojo;

/**
 * One taluk shown by TalukSpinnerSearch and Spinner_Taluk; the selection flag lives here.
 */
public class Taluk_pojo {

    private String id;
    private String title;
    private boolean selected;

    public Taluk_pojo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * TalukSpinnerSearch wraps this in Long.valueOf, so it must hold a number.
     */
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
