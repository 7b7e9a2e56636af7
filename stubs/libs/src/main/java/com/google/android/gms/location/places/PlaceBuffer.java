// Stand-in for play-services-places' PlaceBuffer (not served here): the answer to a place
// look-up. There is no place data behind these stand-ins, so it is always empty.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

public class PlaceBuffer extends AbstractDataBuffer<Place> implements Result {

    private final Status status;

    PlaceBuffer(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Place get(int index) {
        throw new IndexOutOfBoundsException("no place at " + index);
    }

    public CharSequence getAttributions() {
        return null;
    }
}
