// Stand-in for play-services-places' AutocompletePredictionBuffer (not served here): the
// predictions for a typed text. There is no place data behind these stand-ins, so the only
// prediction is the typed text itself (its own place id), which lets a typed place stand.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {

    private final Status status;
    private final String text;

    AutocompletePredictionBuffer(Status status, String text) {
        super(null);
        this.status = status;
        this.text = text == null ? "" : text.trim();
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public int getCount() {
        return text.isEmpty() ? 0 : 1;
    }

    @Override
    public AutocompletePrediction get(int index) {
        if (index >= getCount()) {
            throw new IndexOutOfBoundsException("no prediction at " + index);
        }
        return new AutocompletePrediction() {
            @Override
            public String getPlaceId() {
                return text;
            }

            @Override
            public CharSequence getFullText(CharacterStyle matchStyle) {
                return text;
            }
        };
    }
}
