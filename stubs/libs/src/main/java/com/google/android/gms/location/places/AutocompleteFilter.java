// Stand-in for play-services-places' AutocompleteFilter (not served here): no filter options.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}
