/*
 * Forwards the dialog's two volumes to the supplied callback when clicked, then dismisses the
 * dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.bellabex.compression.tools.view.VideoVoiceDialog;

/**
 * VideoVoiceDialog's confirm (kind 3): hands the two chosen volumes to the callback, then closes.
 */
public final class as implements View.OnClickListener {
    private final int kind;
    private final VideoVoiceDialog.VolumeCallback callback;
    private final VideoVoiceDialog dialog;

    public as(int kind, VideoVoiceDialog.VolumeCallback callback, VideoVoiceDialog dialog) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The volumes are read from the dialog at click time, so changes made after this listener
        // was built are passed on; the callback runs before the dialog closes.
        callback.onVolumeChanged(dialog.videoVolume, dialog.audioVolume);
        dialog.dismiss();
    }
}
