/*
 * Pauses video playback when the user first touches the crop view. This happens only when the
 * activity's asset is an HVEVideoAsset and its editor exists. Other touch actions are only logged.
 * The listener always returns false, so the view's own touch handling still runs.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.bellabex.compression.ui.huawei.VideoCutTimeHwActivity;

    public final class VideoCutTouchListener implements View.OnTouchListener {
        public final VideoCutTimeHwActivity activity;

        @Override
        public final boolean onTouch(View v, MotionEvent e) {
            VideoCutTimeHwActivity activity= this.activity;
            // Touches are ignored when the editor is missing or the asset is not a video.
            if (activity.asset instanceof HVEVideoAsset && activity.editor != null) {
                switch (e.getActionMasked()) {
                    // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture pauses
                    // the timeline.
                    case 0:
                        HuaweiVideoEditor editor = this.activity.editor;
                        editor.pauseTimeLine();
                        break;
                    default:
                        Log.i("==", "initEvent mVideoCropView OnTouch run in default case");
                        break;
                }

            }

            // Not consuming the event lets the crop view go on handling drags.
            return false;
        }

        public VideoCutTouchListener(VideoCutTimeHwActivity activity) {
            this.activity = activity;
        }

    }
