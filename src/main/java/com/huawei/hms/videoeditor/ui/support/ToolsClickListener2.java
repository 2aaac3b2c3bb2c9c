/*
 * Click handler for the tools fragment, where the index chosen at construction selects the tool to
 * open. Index 0 opens the audio list in zip mode, 1 opens the video list in add-audio mode, and
 * any other value opens video merging. Each branch acts only if the fragment's permission request
 * reports success, then starts the screen and records an analytics event through MobclickAgent.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellabex.compression.ui.audio.AudioListActivity;
import com.bellabex.compression.ui.fragment.ToolsFragment;
import com.bellabex.compression.ui.video.VideoListActivity;
import com.bellabex.compression.ui.video.VideoMontageActivity;
import com.umeng.analytics.MobclickAgent;

public final class ToolsClickListener2 implements View.OnClickListener {
    public final int index;

    public final ToolsFragment fragment;

    public ToolsClickListener2(ToolsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ToolsFragment fragment = this.fragment;
        // Index 0 and 1 have their own branches; any other value, including negatives, falls to
        // the merge branch.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If requestAppPermissions returns false, the branch does nothing, so the user
                // must click again once permissions are granted.
                if (fragment.requestAppPermissions()) {

                    Context context = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                    Bundle extras = new Bundle();
                    Intent mIntent = new Intent(context, AudioListActivity.class);
                    // The "INTENT_KER" extra with value "AUDIO_TAG_ZIP" tells the audio list which
                    // mode to open in.
                    extras.putString("INTENT_KER", "AUDIO_TAG_ZIP");
                    mIntent.putExtras(extras);
                    context.startActivity(mIntent);
                    // Here the event is reported with empty id and label strings, unlike the other
                    // two branches.
                    MobclickAgent.onEvent(fragment.requireActivity(), "", "");
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.requestAppPermissions()) {

                    // The Launcher builds the intent, passing "INTENT_VIDEO_ADD_AUDIO" to select
                    // add-audio mode in the video list.
                    VideoListActivity.Launcher.start(fragment.requireActivity(), "INTENT_VIDEO_ADD_AUDIO");
                    MobclickAgent.onEvent(fragment.requireActivity(), "EVIDEO_ADD", "EVIDEO_ADD");
                }
                return;
            }
            // The montage screen opens without extras, so it needs no mode flag.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.requestAppPermissions()) {

                    Context context = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                    Intent mIntent = new Intent(context, VideoMontageActivity.class);
                    context.startActivity(mIntent);
                    MobclickAgent.onEvent(fragment.requireActivity(), "E_VIDEO_MERGE", "E_VIDEO_MERGE");
                }
                return;
            }
        }
    }
}
