// Stand-in for ThinDownloadManager's DefaultRetryPolicy: connect/read timeout and retries.
package com.thin.downloadmanager;

public class DefaultRetryPolicy {

    final int timeoutMs = 5000;
    final int maxRetries = 1;
}
