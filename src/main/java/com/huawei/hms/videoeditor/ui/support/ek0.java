/*
 * Adapts one target object to three callbacks, each of which casts a to its own type, so only the
 * callback that matches the target's type can be used. Upload progress is forwarded to
 * engine.ai.b.a. A finished seek starts timeline playback in VideoCutTimeHwActivity. A list of
 * image paths is handled for ImageZipActivity.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import com.bellabex.compression.R;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.engine.ai.cloud.UploadProgressListener;
import com.bellabex.compression.tools.LiveDataBus;
import com.bellabex.compression.tools.view.ConfirmDialog;
import com.bellabex.compression.ui.huawei.VideoCutTimeHwActivity;
import com.bellabex.compression.ui.image.ImageZipActivity;

import java.util.ArrayList;
import java.util.List;

public final class ek0 implements UploadProgressListener, HuaweiVideoEditor.SeekCallback, i9.a {
    public final Object a;

    public ek0(Object target) {
        this.a = target;
    }

    @Override
    public final void onUploadProgress(int progress, boolean completed) {
        com.huawei.hms.videoeditor.sdk.engine.ai.b.a((com.huawei.hms.videoeditor.sdk.engine.ai.b)this.a, progress, completed);
    }

    @Override
    public final void onSeekFinished() {
        VideoCutTimeHwActivity activity = (VideoCutTimeHwActivity) this.a;
        HuaweiVideoEditor editor = activity.editor;
        long startTime = activity.currentTime;
        // Playback from the position sought to the end begins only after the seek has finished.
        editor.playTimeLine(startTime, activity.totalDuration);
    }

    @Override
    public final void a(List list) {
        ImageZipActivity activity = (ImageZipActivity) this.a;
        // The list must be an ArrayList, or this cast fails.
        ArrayList paths = (ArrayList) list;
        int size = paths.size();
        for (int i = 0; i < size; i++) {
            // One z60 is built per path, each with a fresh callback, and no reference to the
            // instances is kept.
            new z60(activity, (String) paths.get(i), new ImageZipActivity.EmptyActionCallbackOne());
        }
        Integer times = g70.b("TIMES_IMAGE_ZIP");
        // The count is read, raised by one, logged and written back under the same key, so 4
        // becomes 5.
        int count = times.intValue() + 1;
        Log.i("=======", "TIMES_IMAGE_ZIP\uff1a" + count);
        g70.e(count, "TIMES_IMAGE_ZIP");
        // The refresh event is posted before the loading indicator is dismissed and the
        // confirmation dialog is shown.
        LiveDataBus.get("REFRESH_IMAGE_LIST").post("REFRESH_IMAGE_LIST");
        activity.dismissLoading();
        new ConfirmDialog(activity, new ImageZipActivity.ExitDialogListener(activity))
                .showMessage(activity.getString(R.string.WarPrompt), activity.getString(R.string.Imagesucceeded), activity.getString(R.string.check));
    }
}
