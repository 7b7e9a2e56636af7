/*
 * One no-argument callback, Remove, run by whoever holds the implementation.
 */
package dalnevio.salesfokuz.expense.common.interfaces;

public interface RemoveListener {
    public void Remove();
}
