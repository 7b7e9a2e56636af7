// Stand-in for play-services-places' Places entry points (not served here): GEO_DATA_API can be
// added to a GoogleApiClient, which then connects to NoServiceClient; GeoDataApi answers with no
// data.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class Places {

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = new Api<Api.ApiOptions.NoOptions>(
            "Places.GEO_DATA_API",
            new Api.AbstractClientBuilder<NoServiceClient, Api.ApiOptions.NoOptions>() {
                @Override
                public NoServiceClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                   Api.ApiOptions.NoOptions options,
                                                   GoogleApiClient.ConnectionCallbacks callbacks,
                                                   GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new NoServiceClient(looper, callbacks);
                }
            },
            new Api.ClientKey<NoServiceClient>());

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
