// Stand-in for ThinDownloadManager: fetches each request over HTTP on a worker pool, writes it
// to the destination path and reports progress, completion or failure on the main Looper.
// Idle worker threads end after 30 s.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager implements DownloadManager {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final int STATUS_RUNNING = 4;

    private final ThreadPoolExecutor pool;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadRequest> active = new ConcurrentHashMap<Integer, DownloadRequest>();

    public ThinDownloadManager(int threadPoolSize) {
        pool = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public int add(final DownloadRequest request) {
        request.downloadId = NEXT_ID.getAndIncrement();
        active.put(request.downloadId, request);
        // Requests run in arrival order. This stub never reads priority, which the library uses to
        // order its queue.
        pool.execute(new Runnable() {
            @Override
            public void run() {
                download(request);
            }
        });
        return request.downloadId;
    }

    @Override
    public int query(int downloadId) {
        // This stub reports only running (queued or downloading) or not found, where the library
        // also tells apart states such as pending, connecting and retrying.
        return active.containsKey(downloadId) ? STATUS_RUNNING : STATUS_NOT_FOUND;
    }

    public void release() {
        pool.shutdownNow();
        active.clear();
    }

    private void download(final DownloadRequest request) {
        File target = new File(request.destination.getPath());
        for (int attempt = 0; ; attempt++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
                connection.setConnectTimeout(request.retryPolicy.timeoutMs);
                connection.setReadTimeout(request.retryPolicy.timeoutMs);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    // The failure code passed on is the HTTP status itself, or 0 for an I/O
                    // failure, rather than the library's own error constants.
                    finish(request, false, code, "HTTP " + code);
                    return;
                }
                final long total = connection.getContentLength();
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final long sofar = done;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    request.listener.onProgress(request, total, sofar, percent);
                                }
                            });
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
                finish(request, true, 0, null);
                return;
            } catch (IOException e) {
                target.delete();
                if (attempt >= request.retryPolicy.maxRetries) {
                    finish(request, false, 0, String.valueOf(e.getMessage()));
                    return;
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    private void finish(final DownloadRequest request, final boolean ok, final int errorCode, final String message) {
        active.remove(request.downloadId);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    request.listener.onDownloadComplete(request);
                } else {
                    request.listener.onDownloadFailed(request, errorCode, message);
                }
            }
        });
    }
}
