/*
 * Read-only holder for one expense entry's eleven text fields, set once by the constructor and
 * read through getters, plus one mutable expanded flag used for display. Amount, date and status
 * stay strings, so any sum, sort or status check must parse them first.
 */
package dalnevio.salesfokuz.expense.pojo;

/**
 * One expense row of the expense-list reply (Recycledata_Response.result); expanded is the
 * list's own flag for the open row.
 */
public class ExpenseList_pojo {

    private String expense_id;
    private String title;
    private String amount;
    private String date;
    private String status;
    private String special_approval;
    private String category;
    private String comment;
    private String doc;
    private String path;
    private String file;
    /**
     * Not a constructor argument, so every new entry starts collapsed (false) until setExpanded is
     * called.
     */
    private boolean expanded;

    /**
     * Parameter order follows field order. With eleven Strings in a row, swapping two of them,
     * such as amount and date, still compiles.
     */
    public ExpenseList_pojo(String expense_id, String title, String amount, String date, String status, String special_approval,
                            String category, String comment, String doc, String path, String file) {
        this.expense_id = expense_id;
        this.title = title;
        this.amount = amount;
        this.date = date;
        this.status = status;
        this.special_approval = special_approval;
        this.category = category;
        this.comment = comment;
        this.doc = doc;
        this.path = path;
        this.file = file;
    }

    public String getExpense_id() {
        return expense_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getSpecial_approval() {
        return special_approval;
    }

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    public String getDoc() {
        return doc;
    }

    public String getPath() {
        return path;
    }

    public String getFile() {
        return file;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
