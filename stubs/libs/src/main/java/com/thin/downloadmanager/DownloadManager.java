// Stand-in for ThinDownloadManager's DownloadManager: what a download manager answers.
package com.thin.downloadmanager;

public interface DownloadManager {

    /** query(id) for an id that is not queued or running. */
    int STATUS_NOT_FOUND = 64;

    int add(DownloadRequest request);

    int query(int downloadId);
}
