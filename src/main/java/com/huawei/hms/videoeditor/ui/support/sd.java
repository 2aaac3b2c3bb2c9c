/*
 * Handles a button press in the dialog for deleting a download task: when the flag is set it
 * deletes through the activity's static helper, and in every case it then finishes the activity.
 * The activity, flag, download info and list position are fixed at construction, so each instance
 * serves one prompt.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.DialogInterface;

import com.lorradex.x.DownloadInfo;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;

@com.lorradex.bu.u(u = {0, 1157, 1158, 1888, 1889, 1890, 2200})
public final class sd implements DialogInterface.OnClickListener {
    public final DownloadTaskDeleteActivity activity;
    public final boolean deleteFile;
    public final DownloadInfo info;
    public final int position;

    public sd(DownloadTaskDeleteActivity activity, boolean deleteFile, DownloadInfo info, int position) {
        this.activity = activity;
        this.deleteFile = deleteFile;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored; the helper receives the info and position
        // captured at construction.
        if (deleteFile) {
            DownloadTaskDeleteActivity.a(activity, info, position);
        }
        // finish runs whether or not deletion was requested, so any button closes the screen.
        activity.finish();
    }
}
