package dalnevio.salesfokuz.expense.common.tablePojo;

/**
 * This is not a table. It holds the "value" and "total" columns of
 * AddOrderNewDao.getOderValueAndTotal.
 */
public class AddOrderNewTablePojo {
    public String value;
    public String total;

    public AddOrderNewTablePojo(String value, String total) {
        this.value = value;
        this.total = total;
    }
}
