package com.huawei.hms.videoeditor.ui.support;

import android.graphics.RectF;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.bellabex.compression.databinding.ActivityCropNewBinding;
import com.bellabex.compression.tools.view.CommentDialog;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;

import java.util.List;

/**
 * Clicks of VideoCutSizeHwActivity: 0 the confirm icon (containCropVideo), 1 the play button.
 */
public final class bf0 implements View.OnClickListener {
    public final VideoCutSizeHwActivity activity;
    public final int kind;

    public bf0(VideoCutSizeHwActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            onConfirm();
        } else {
            onPlayToggle();
        }
    }

    /**
     * Puts the crop frame on the asset as fractions of the picture (bottom-left origin, as the
     * asset's cut is read back in the screen), then passes the usage gate: at the limit the
     * dialog opens, otherwise the export runs.
     */
    private void onConfirm() {
        HuaweiVideoEditor editor = activity.editor;
        if (editor == null) {
            return;
        }
        editor.pauseTimeLine();
        ActivityCropNewBinding binding = (ActivityCropNewBinding) activity.getBinding();
        binding.playbtn.setSelected(false);
        HVEAsset asset = firstAsset(editor);
        RectF crop = binding.imageCropView.getCrop();
        RectF bounds = activity.initialCropRect;
        if (asset instanceof HVEVisibleAsset && crop != null && bounds != null
                && bounds.width() > 0f && bounds.height() > 0f) {
            float left = (crop.left - bounds.left) / bounds.width();
            float right = (crop.right - bounds.left) / bounds.width();
            float top = (crop.top - bounds.top) / bounds.height();
            float bottom = (crop.bottom - bounds.top) / bounds.height();
            ((HVEVisibleAsset) asset).setHVECut(new HVECut(left, 1f - bottom, right, 1f - top));
        }
        if (AppUtils.isTimesExceeded("VIDEO_TAG_CUTSIZE")) {
            new CommentDialog(activity, "WATCH_TV_VIDEO_TAG_CUTSIZE",
                    new VideoCutSizeHwActivity.CommentDialogListener(activity)).show();
        } else {
            activity.exportVideo2();
        }
    }

    /** Plays from the current position to the end (from the start when at the end), or pauses. */
    private void onPlayToggle() {
        HuaweiVideoEditor editor = activity.editor;
        if (editor == null || editor.getTimeLine() == null) {
            return;
        }
        ActivityCropNewBinding binding = (ActivityCropNewBinding) activity.getBinding();
        boolean play = !binding.playbtn.isSelected();
        binding.playbtn.setSelected(play);
        if (!play) {
            editor.pauseTimeLine();
            return;
        }
        HVETimeLine timeLine = editor.getTimeLine();
        long duration = timeLine.getDuration();
        long current = timeLine.getCurrentTime();
        // within a frame (33 ms) of the end counts as the end
        if (duration - current < 33L) {
            current = 0L;
        }
        editor.playTimeLine(current, duration);
    }

    private static HVEAsset firstAsset(HuaweiVideoEditor editor) {
        HVETimeLine timeLine = editor.getTimeLine();
        HVEVideoLane lane = timeLine == null ? null : timeLine.getVideoLane(0);
        if (lane == null) {
            return null;
        }
        List<HVEAsset> assets = lane.getAssets();
        return assets == null || assets.isEmpty() ? null : assets.get(0);
    }
}
