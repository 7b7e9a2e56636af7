/*
 * Single-method callback that passes a Context to whoever updates the last-seen value.
 */
package dalnevio.salesfokuz.homested.interfaces;

import android.content.Context;

public interface OnSetLastSeenListener {

    void updateLastSeen(Context mContext);

}
