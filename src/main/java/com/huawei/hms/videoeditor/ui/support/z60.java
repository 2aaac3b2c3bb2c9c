package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Scans a saved file into the media store, then calls back on the main thread (also named ImageZipTask
 * and FileMediaScanner). Creating it starts the scan.
 */
public final class z60 implements MediaScannerConnection.MediaScannerConnectionClient {
    private final MediaScannerConnection connection;
    private final String path;
    private final a callback;

    public interface a {
        void a();
    }

    public z60(Context context, String path, a callback) {
        this.path = path;
        this.callback = callback;
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        try {
            connection.scanFile(path, null);
        } catch (RuntimeException e) {
            // No media provider to scan with: the file is saved all the same, only not indexed.
            Log.e("z60", "scan " + path + ": " + e.getMessage());
            done();
        }
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        connection.disconnect();
        done();
    }

    private void done() {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::a);
        }
    }
}
