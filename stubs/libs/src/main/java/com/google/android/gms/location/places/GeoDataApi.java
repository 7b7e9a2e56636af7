// Stand-in for play-services-places' GeoDataApi (not served here). With no place service to ask,
// autocomplete offers only the typed text and a place id finds no place.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

public class GeoDataApi {

    GeoDataApi() {
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return new ReadyResult<AutocompletePredictionBuffer>(new AutocompletePredictionBuffer(Status.RESULT_SUCCESS, query));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        return new ReadyResult<PlaceBuffer>(new PlaceBuffer(new Status(CommonStatusCodes.ERROR, "no place data")));
    }
}
