// Stands for the ByteDance downloader's DownloadTaskDeleteActivity (not served): a(...) removes the task's file.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

import com.lorradex.x.DownloadInfo;

import java.io.File;

public class DownloadTaskDeleteActivity extends Activity {
    public static void a(DownloadTaskDeleteActivity activity, DownloadInfo info, int position) {
        if (info != null && info.path != null) {
            new File(info.path).delete();
        }
    }
}
