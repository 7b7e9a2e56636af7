/*
 * Supplies place suggestions to an autocomplete field through the framework's Filter.
 * performFiltering runs on a worker thread and asks the Places GeoDataApi for predictions of the
 * typed text within mBounds and mPlaceFilter, blocking for up to 60 seconds. publishResults then
 * swaps the new list into mResultList on the UI thread. getCount and getItem read only
 * mResultList, not ArrayAdapter's own list, so the dropdown shows just the last non-empty result.
 * setGoogleApiClient must be given a connected client before any suggestion can appear.
 */
package dalnevio.salesfokuz.homested.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for a typed text from the Places service, within the given bounds. Without a
 * connected client there are no suggestions, and the typed text stands as the place.
 */
public class PlaceArrayAdapter extends ArrayAdapter<PlaceArrayAdapter.PlaceAutocomplete> implements Filterable {

    /**
     * Set after construction; while it is null or not connected, getPredictions returns an empty
     * list.
     */
    private GoogleApiClient mGoogleApiClient;
    private final LatLngBounds mBounds;
    private final AutocompleteFilter mPlaceFilter;
    /**
     * Starts empty, so getCount is 0 before the first filtering; publishResults replaces the whole
     * list rather than changing it in place.
     */
    private ArrayList<PlaceAutocomplete> mResultList = new ArrayList<>();

    /**
     * resource is the row layout handed to ArrayAdapter; bounds and filter are passed unchanged
     * into every prediction request.
     */
    public PlaceArrayAdapter(Context context, int resource, LatLngBounds bounds, AutocompleteFilter filter) {
        super(context, resource);
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        mGoogleApiClient = googleApiClient;
    }

    /**
     * Counts mResultList instead of the base list, so items added with ArrayAdapter's add methods
     * never show.
     */
    @Override
    public int getCount() {
        return mResultList.size();
    }

    /**
     * position must be below getCount(); a larger one makes get throw IndexOutOfBoundsException.
     */
    @Override
    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }

    /**
     * Asks for the predictions of the typed text; runs on the filter's worker thread.
     */
    private ArrayList<PlaceAutocomplete> getPredictions(CharSequence constraint) {
        // Returned empty when there is no connected client or when the request status is not a
        // success.
        ArrayList<PlaceAutocomplete> list = new ArrayList<>();
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            return list;
        }
        // await blocks the calling thread for up to 60 seconds, so this may only run off the main
        // thread, as it does inside performFiltering.
        AutocompletePredictionBuffer buffer = Places.GeoDataApi.getAutocompletePredictions(mGoogleApiClient,
                constraint.toString(), mBounds, mPlaceFilter).await(60, TimeUnit.SECONDS);
        // On a failed status nothing is copied, but the buffer is still released below.
        if (buffer.getStatus().isSuccess()) {
            for (AutocompletePrediction prediction : buffer) {
                // getFullText(null) passes no character style, so the text carries no match
                // highlighting; only the id and text are copied out of the buffer.
                list.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
            }
        }
        // Released after the loop because the predictions are read from the buffer; the returned
        // list holds only copied values.
        buffer.release();
        return list;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; each one reaches the same mResultList and client.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint leaves count at 0, which publishResults handles the same way
                // as an empty answer.
                if (constraint != null) {
                    ArrayList<PlaceAutocomplete> list = getPredictions(constraint);
                    results.values = list;
                    results.count = list.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With zero results the old mResultList is kept and the view is only invalidated;
                // for example, text with no matches after "Main" leaves the "Main" suggestions in
                // mResultList.
                if (results != null && results.count > 0) {
                    // The cast matches what performFiltering stores in values, an ArrayList of
                    // PlaceAutocomplete.
                    mResultList = (ArrayList<PlaceAutocomplete>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * A suggestion: the place id and its text; toString gives the text put into the field.
     */
    public class PlaceAutocomplete {

        /**
         * The Places id of the prediction, kept next to its text so a chosen suggestion can be
         * traced back to its place.
         */
        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            return description.toString();
        }
    }
}
