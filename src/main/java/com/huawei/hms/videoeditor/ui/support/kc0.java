package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.view.View;

import com.bellabex.compression.ui.fragment.ToolsFragment;
import com.bellabex.compression.ui.image.ImageListActivity;
import com.bellabex.compression.ui.video.VideoListActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Click handler for a tools screen entry; index 0 opens the video list for logo removal, 1 the
 * video list for trimming and any other value the image list for compression. Nothing opens
 * unless requestAppPermissions returns true.
 */
public final class kc0 implements View.OnClickListener {
    public final int index;

    public final ToolsFragment fragment;

    public kc0(ToolsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ToolsFragment fragment = this.fragment;
        if (!fragment.requestAppPermissions()) {
            return;
        }
        Context context = fragment.requireActivity();
        switch (this.index) {
            case 0:
                VideoListActivity.Launcher.start(fragment.requireActivity(), "VIDEO_TAG_CLEARLOGO");
                MobclickAgent.onEvent(context, "E_VIDEO_CLEARLOGO", "E_VIDEO_CLEARLOGO");
                return;
            case 1:
                VideoListActivity.Launcher.start(fragment.requireActivity(), "INTENT_VIDEO_CUT");
                MobclickAgent.onEvent(context, "E_VIDEO_CUT", "E_VIDEO_CUT");
                return;
            default:
                ImageListActivity.Launcher.INSTANCE.start(fragment.requireActivity(), "INTENT_IMAGE_ZIP");
                MobclickAgent.onEvent(context, "E_SRC_ZIP", "E_SRC_ZIP");
                return;
        }
    }
}
