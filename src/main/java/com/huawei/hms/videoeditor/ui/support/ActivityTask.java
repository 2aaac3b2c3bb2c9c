/*
 * Runs a completion step for one of three screens, picked by kind. Kinds 0 and 1 close a video cut
 * screen and open the output in the player. Any other kind checks a file and opens it from the
 * image list screen. The constructors only store kind, screen and path, and a() is the one method
 * that reads them, so the pairing is fixed when the object is created.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import com.bellabex.compression.base.BaseActivityKt;
import com.bellabex.compression.tools.LiveDataBus;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;
import com.bellabex.compression.ui.huawei.VideoCutTimeHwActivity;
import com.bellabex.compression.ui.image.ImageListActivity;
import com.bellabex.compression.ui.video.VideoPlayActivity;

/**
 * One callback for three screens, chosen by kind. The activity passed in must match the kind's
 * cast type, or a() throws ClassCastException.
 */
public final class ActivityTask implements z60.a {
    /**
     * The values 0 and 1 pick the two cut branches; every other value, including the 2 set by the
     * two-argument constructor, falls to the default branch.
     */
    public final int kind;
    public final BaseActivityKt activity;
    public final String path;

    /**
     * Nothing here checks that activity suits kind; a mismatch only shows when a() casts.
     */
    public ActivityTask(int kind, BaseActivityKt activity, String path) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                VideoCutSizeHwActivity this$0 = (VideoCutSizeHwActivity) activity;
                String outputPath = path;
                // Fails fast when the screen or the output path is null, before any screen change
                // starts.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(outputPath, "$outputPath");

                this$0.dismissLoading();
                int state = VideoPlayActivity.DEFAULT_ID;
                VideoPlayActivity.Navigator.start(this$0, outputPath);
                // Posts the key as its own payload, so observers of "REFRESH_VIDEO_LIST" can
                // reload after the output is written.
                LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST");
                // Finishing after the player starts removes the cut screen, so backing out of the
                // player does not return to it.
                this$0.finish();
            }
            break;
            case 1: {
                VideoCutTimeHwActivity this$0 = (VideoCutTimeHwActivity) activity;
                String outputPath = path;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(outputPath, "$outputPath");

                // Same sequence as kind 0, run for the time cut screen.
                this$0.dismissLoading();
                int state = VideoPlayActivity.DEFAULT_ID;
                VideoPlayActivity.Navigator.start(this$0, outputPath);
                LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST");
                this$0.finish();
            }
            break;
            default: {
                ImageListActivity this$0 = (ImageListActivity) activity;
                String filePath2 = path;
                Intrinsics.checkNotNullParameter(filePath2, "$filePath");
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // The file is checked before it is opened, and both calls get the same path.
                FileActions.checkFile(filePath2);
                FileActions.openFile(this$0, filePath2);
            }
        }
    }

    /**
     * Sets kind 2, which a() handles in the default branch as ImageListActivity.
     */
    public ActivityTask(ImageListActivity activity, String path) {
        kind = 2;
        this.path = path;
        this.activity = activity;
    }
}
