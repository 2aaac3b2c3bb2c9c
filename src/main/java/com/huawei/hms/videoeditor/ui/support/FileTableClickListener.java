/*
 * Handles a click on the file table screen by starting one of two multi-select list screens,
 * chosen by mode. Both paths put the same extra into the intent, under the key "INTENT_KER" with
 * the value "INTENT_FILE_ZIP". The two paths differ only in which activity class is started.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellabex.compression.ui.files.ApkMultipleListActivity;
import com.bellabex.compression.ui.files.FileTableActivity;
import com.bellabex.compression.ui.video.VideoMultipleListActivity;

public final class FileTableClickListener implements View.OnClickListener {
    /**
     * The value 0 starts VideoMultipleListActivity; any other value starts
     * ApkMultipleListActivity.
     */
    public final int mode;
    public final FileTableActivity activity;

    public FileTableClickListener(FileTableActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override 
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int i = FileTableActivity.STATE_NONE;
                // Fails fast on a null host screen before any intent is built.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle bundle = new Bundle();
                Intent intent = new Intent(activity, VideoMultipleListActivity.class);
                bundle.putString("INTENT_KER", "INTENT_FILE_ZIP");
                intent.putExtras(bundle);
                // Started from the host screen, which stays on the back stack underneath.
                activity.startActivity(intent);
                break;
            default:
                int i2 = FileTableActivity.STATE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle bundle2 = new Bundle();
                Intent intent2 = new Intent(activity, ApkMultipleListActivity.class);
                bundle2.putString("INTENT_KER", "INTENT_FILE_ZIP");
                intent2.putExtras(bundle2);
                activity.startActivity(intent2);
                break;
        }
    }
}
