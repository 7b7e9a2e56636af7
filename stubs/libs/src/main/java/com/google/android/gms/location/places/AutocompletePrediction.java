package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

/** Stand-in for play-services-places' AutocompletePrediction (not served here). */
public interface AutocompletePrediction {

    String getPlaceId();

    CharSequence getFullText(CharacterStyle matchStyle);
}
