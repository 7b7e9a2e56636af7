package com.google.android.gms.location.places;

/** Stand-in for play-services-places' AutocompleteFilter (not served here): no filter options. */
public class AutocompleteFilter {
}
