package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

/**
 * Stand-in for play-services-places' AutocompletePredictionBuffer (not served here): the
 * predictions for a typed text. There is no place data behind these stand-ins, so it is always
 * empty (getCount() 0, an empty iterator).
 */
public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {

    private final Status status;

    AutocompletePredictionBuffer(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public AutocompletePrediction get(int index) {
        throw new IndexOutOfBoundsException("no prediction at " + index);
    }
}
