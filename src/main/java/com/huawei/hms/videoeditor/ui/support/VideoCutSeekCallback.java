/*
 * Adapts one stored owner object to several callback interfaces, each method casting owner to the
 * type it needs: a network w for a, an easing string for getInterpolation and the crop activity
 * for onSeekFinished. An instance therefore works only through the interface that matches its
 * owner; other methods throw ClassCastException. After a seek, the crop activity's seek bar is
 * reset and the first clip's rotation is copied from the selected media.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.bellabex.compression.bean.MediaData;
import com.bellabex.compression.databinding.ActivityCropNewBinding;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;

import java.util.List;

public final class VideoCutSeekCallback implements Interpolator, com.huawei.hms.network.embedded.w.b, HuaweiVideoEditor.SeekCallback, ImageFormatConverter.ConvertCallback {

    public final Object owner;

    public VideoCutSeekCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final com.huawei.hms.network.embedded.w a(NetworkCall call) {
        return (com.huawei.hms.network.embedded.w) owner;
    }

    @Override
    public final float getInterpolation(float f) {
        // The easing string is parsed again on every call; a spec such as "cubic(0.4,0,0.2,1)"
        // maps f along that curve.
        return (float) Easing.getInterpolator((String) owner).get(f);
    }

    @Override
    public final void onSeekFinished() {
        VideoCutSizeHwActivity activity = (VideoCutSizeHwActivity) owner;
        int initialValue = VideoCutSizeHwActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityCropNewBinding cropBinding = (ActivityCropNewBinding) activity.getBinding();
        // Runs before the null checks below, so the bar returns to 0 even when no asset gets
        // updated.
        cropBinding.videoseekbar.setProgress((int) 0);
        HuaweiVideoEditor editor = activity.editor;
        if (editor == null) {
            return;
        }
        HVETimeLine timeLine = editor.getTimeLine();
        if (timeLine == null) {
            return;
        }
        List<HVEAsset> assets = timeLine.getVideoLane(0).getAssets();
        if (assets == null || assets.isEmpty()) {
            return;
        }
        // Only the first asset of video lane 0 is rotated, and the cast below requires it to be a
        // visible asset.
        HVEAsset asset = assets.get(0);
        if (asset == null) {
            SmartLog.e("====", "there is no asset in lane");
            return;
        }
        HVEVisibleAsset asset1 = (HVEVisibleAsset) asset;
        MediaData m = activity.mediaData;
        // Throws if mediaData was never set, before any rotation is applied.
        Intrinsics.checkNotNull(m);
        asset1.setRotation(m.getRotation());
        // The follow-up ej work runs on the UI thread with the activity and the rotated asset.
        activity.runOnUiThread(new ej(3, activity, asset1));
    }
}
