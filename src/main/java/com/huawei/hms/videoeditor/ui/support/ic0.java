/*
 * Runs the permission check first and opens nothing until it passes; then each index starts one
 * screen and logs one analytics event whose id and value are the same string.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bellabex.compression.ui.files.FileTableActivity;
import com.bellabex.compression.ui.files.UnZipFileActivity;
import com.bellabex.compression.ui.fragment.ToolsFragment;
import com.bellabex.compression.ui.video.VideoListActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Click handler for a tools screen entry; index 0 opens the unzip screen, 1 the video list for
 * format conversion, 2 the video list for compression and any other value the file-compress hub.
 * Nothing opens unless requestAppPermissions returns true.
 */
public final class ic0 implements View.OnClickListener {
    public final int index;

    public final ToolsFragment fragment;

    public ic0(ToolsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ToolsFragment fragment = this.fragment;
        // A false result ends the click with no screen opened and no event logged.
        if (!fragment.requestAppPermissions()) {
            return;
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // this runs only while it is.
        Context context = fragment.requireActivity();
        switch (this.index) {
            case 0:
                context.startActivity(new Intent(context, UnZipFileActivity.class));
                MobclickAgent.onEvent(context, "E_FILE_UNZIP", "E_FILE_UNZIP");
                return;
            case 1:
                // The tag string tells VideoListActivity which job its list is for; case 2 differs
                // only in that tag.
                VideoListActivity.Launcher.start(fragment.requireActivity(), "INTENT_VIDEO_FORMAT");
                MobclickAgent.onEvent(context, "E_VIDEO_FORMAT", "E_VIDEO_FORMAT");
                return;
            case 2:
                VideoListActivity.Launcher.start(fragment.requireActivity(), "INTENT_VIDEO_ZIP");
                MobclickAgent.onEvent(context, "E_VIDEO_ZIP", "E_VIDEO_ZIP");
                return;
            // Covers 3 and every other value, negatives included, so no index is left without a
            // screen.
            default:
                context.startActivity(new Intent(context, FileTableActivity.class));
                MobclickAgent.onEvent(context, "E_FILE_ZIP", "E_FILE_ZIP");
                return;
        }
    }
}
