/*
 * Empty FileProvider subclass; it inherits all its behavior and adds no code.
 */
package dalnevio.salesfokuz.expense.utils;

import android.support.v4.content.FileProvider;

public class GenericFileProviderhomested extends FileProvider {
}
