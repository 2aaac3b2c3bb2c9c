/*
 * Reacts to a list of image paths passed to a(): for each path it constructs a z60 with the
 * ImageZipActivity and a new EmptyActionCallbackTwo, then bumps the "TIMES_IMAGE_ZIP" counter and
 * posts on the "REFRESH_IMAGE_LIST" bus channel. It then hides loading and shows a completion
 * dialog. As a window-insets listener it instead pads the held object, cast to View, by the top
 * and bottom system insets. The one stored callback is cast per role, so an instance only works
 * for the role whose type it was built with.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.bellabex.compression.R;
import com.bellabex.compression.tools.LiveDataBus;
import com.bellabex.compression.tools.view.ConfirmDialog;
import com.bellabex.compression.ui.image.ImageZipActivity;
import com.bellabex.compression.ui.image.ImageZipActivity.EmptyActionCallbackTwo;
import com.bellabex.compression.ui.image.ImageZipActivity.ExitDialogListenerAlt;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues selected images of ImageZipActivity for compression; also pads a view by the system window insets.
 *
 */
public final class ImageZipListener implements OnApplyWindowInsetsListener, i9.a {
    /**
     * Cast to ImageZipActivity in a() and to View in onApplyWindowInsets; any other type throws
     * ClassCastException.
     */
    public final KeyEvent.Callback activity;

    public ImageZipListener(KeyEvent.Callback callback) {
        activity = callback;
    }

    @Override
    public final void a(List list) {
        ImageZipActivity imageZipActivity = (ImageZipActivity) activity;
        int i = ImageZipActivity.NONE;
        Intrinsics.checkNotNullParameter(imageZipActivity, "this$0");
        // The list must be an ArrayList; other List types fail this cast.
        ArrayList images = (ArrayList) list;
        int size = images.size();
        for (int i2 = 0; i2 < size; i2++) {
            new z60(imageZipActivity, (String) images.get(i2), new EmptyActionCallbackTwo());
        }
        // The value read for the key must be non-null or checkNotNull throws; one is added and
        // written back under the same key.
        Integer timesInt = g70.b("TIMES_IMAGE_ZIP");
        Intrinsics.checkNotNull(timesInt);
        int times = timesInt + 1;
        Log.i("=======", "TIMES_IMAGE_ZIP：" + times);
        g70.e(times, "TIMES_IMAGE_ZIP");
        LiveDataBus.getLiveData("REFRESH_IMAGE_LIST").post("REFRESH_IMAGE_LIST");
        imageZipActivity.dismissLoading();
        new ConfirmDialog(imageZipActivity, new ExitDialogListenerAlt(imageZipActivity)).showMessage(imageZipActivity.getString(R.string.compress_complete), imageZipActivity.getString(R.string.ok), imageZipActivity.getString(R.string.background_compression));
    }

	@Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
		((View) activity).setPadding(0, windowInsetsCompat.getSystemWindowInsetTop(), 0, windowInsetsCompat.getSystemWindowInsetBottom());
        // Returns the insets unchanged rather than consumed.
        return windowInsetsCompat;
    }
}
