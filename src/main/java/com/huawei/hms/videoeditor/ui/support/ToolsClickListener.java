/*
 * Click handler for a ToolsFragment, with the tool fixed by an index. Index 0 opens the VIP
 * payment screen directly. Indexes 1 and 2 open the video list for cut-size or rotate. Any other
 * index opens the image list for format conversion. Each list-opening action runs only when the
 * fragment's requestAppPermissions returns true. After it launches, it logs a MobclickAgent
 * analytics event. requireActivity throws if the fragment is not attached, so clicks must arrive
 * while it is attached.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bellabex.compression.ui.PayVipActivity;
import com.bellabex.compression.ui.fragment.ToolsFragment;
import com.bellabex.compression.ui.image.ImageListActivity;
import com.bellabex.compression.ui.video.VideoListActivity;
import com.umeng.analytics.MobclickAgent;

public final class ToolsClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick; values above 2, or negative ones, fall to the image-format
     * default.
     */
    public final int index;
    public final ToolsFragment fragment;

        @Override
        public final void onClick(View v) {
            switch(this.index) {
                case 0:
                    openPayVip(v);
                    return;

                case 1:
                    openVideoCutSize(this.fragment, v);
                    return;

                case 2:
                    openVideoRotate(this.fragment, v);
                    return;
                default:
                    openImageFormat(this.fragment, v);
                    return;
            }
        }

    public ToolsClickListener(ToolsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public static final void openVideoRotate(ToolsFragment fragment, View view) {
        // When permissions are not granted, nothing opens and no event is logged.
        if (fragment.requestAppPermissions()) {
            VideoListActivity.Launcher launcher = VideoListActivity.Launcher.INSTANCE;
            FragmentActivity activity = fragment.requireActivity();
            // The launch tag tells the video list which tool to open; the other video tool uses
            // "VIDEO_TAG_CUTSIZE".
            launcher.start(activity, "INTENT_VIDEO_ROTATE");
            activity = fragment.requireActivity();
            MobclickAgent.onEvent((Context)activity, "E_VIDEO_ROTATE", "E_VIDEO_ROTATE");
        }

    }

    public static final void openVideoCutSize(ToolsFragment fragment, View view) {
        if (fragment.requestAppPermissions()) {
            VideoListActivity.Launcher launcher = VideoListActivity.Launcher.INSTANCE;
            FragmentActivity activity = fragment.requireActivity();
            launcher.start(activity, "VIDEO_TAG_CUTSIZE");

            activity = fragment.requireActivity();
            MobclickAgent.onEvent((Context)activity, "", "");
        }

    }

    /**
     * Same pattern as the video actions, but uses the image list with its own tag and event.
     */
    public static final void openImageFormat(ToolsFragment fragment, View view) {
        if (fragment.requestAppPermissions()) {
            ImageListActivity.Launcher launcher = ImageListActivity.Launcher.INSTANCE;
            FragmentActivity activity = fragment.requireActivity();
            launcher.start(activity, "INTENT_IMAGE_FORMAT");
            activity = fragment.requireActivity();
            MobclickAgent.onEvent((Context)activity, " E_SRC_FORMAT", " E_SRC_FORMAT");
        }

    }

    /**
     * The only action here that opens without a permission check.
     */
    public final void openPayVip(View view) {
        Context context = this.fragment.requireActivity();
        Intent intent = new Intent(context, PayVipActivity.class);
        context.startActivity(intent);
    }
}
