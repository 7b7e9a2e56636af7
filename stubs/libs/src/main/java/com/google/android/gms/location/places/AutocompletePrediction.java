// Stand-in for play-services-places' AutocompletePrediction (not served here).
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {

    String getPlaceId();

    CharSequence getFullText(CharacterStyle matchStyle);
}
