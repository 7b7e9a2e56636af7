package dalnevio.salesfokuz.expense.common.tables;

/**
 * This is not a table. It holds the "name" column of the TalukDao name queries; district_id is
 * set after construction where the query selects it.
 */
public class TalukNameTuple {
    public String name;
    public String district_id;

    public TalukNameTuple(String name) {
        this.name = name;
    }
}
