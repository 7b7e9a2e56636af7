// Stand-in for ThinDownloadManager's DownloadRequest: what to fetch, where to, who to tell.
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {

    /**
     * The library's Priority also has LOW, HIGH and IMMEDIATE, but this stub has only NORMAL.
     */
    public enum Priority { NORMAL }

    final Uri uri;
    Uri destination;
    Priority priority;
    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();
    Object downloadContext;
    DownloadStatusListenerV1 listener;
    int downloadId;

    public DownloadRequest(Uri uri) {
        // This stub does no scheme check, while the library rejects URIs that are not HTTP or
        // HTTPS.
        this.uri = uri;
    }

    public DownloadRequest setDestinationURI(Uri destination) {
        this.destination = destination;
        return this;
    }

    public Uri getDestinationURI() {
        return destination;
    }

    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setDownloadContext(Object downloadContext) {
        this.downloadContext = downloadContext;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 listener) {
        this.listener = listener;
        return this;
    }

    public int getDownloadId() {
        return downloadId;
    }
}
