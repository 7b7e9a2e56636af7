package dalnevio.salesfokuz.expense.common.tablePojo;

/**
 * This is not a table. It holds the "dealer_id", "dealer_name" and "datetime" columns of
 * AddOrderListDao.getAddOrderListTable.
 */
public class AddOderListTablePojo {
    public String dealer_id;
    public String dealer_name;
    public String datetime;

    public AddOderListTablePojo(String dealer_id, String dealer_name, String datetime) {
        this.dealer_id = dealer_id;
        this.dealer_name = dealer_name;
        this.datetime = datetime;
    }
}
