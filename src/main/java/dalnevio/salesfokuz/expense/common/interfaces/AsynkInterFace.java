/*
 * Callback contract that hands a database Cursor to its implementer.
 */
package dalnevio.salesfokuz.expense.common.interfaces;

import android.database.Cursor;

public interface AsynkInterFace {

    public void postExecute(Cursor cursor);
}
