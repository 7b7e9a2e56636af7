/*
 * Empty FileProvider subclass with no behavior of its own.
 */
package dalnevio.salesfokuz.homested.utils;

import android.support.v4.content.FileProvider;

public class GenericFileProviderhomested extends FileProvider{

}
