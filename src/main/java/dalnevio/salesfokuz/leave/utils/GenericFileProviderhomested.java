/*
 * Empty FileProvider subclass that gives a distinct class to register as its own provider.
 */
package dalnevio.salesfokuz.leave.utils;

import android.support.v4.content.FileProvider;

public class GenericFileProviderhomested extends FileProvider {

}
