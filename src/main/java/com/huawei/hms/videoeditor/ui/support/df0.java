/*
 * Taps in the crop-ratio list are passed to VideoCutSizeHwActivity, which keeps the applied ratio
 * and the highlighted row in step.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellabex.compression.adapter.CropNewAdapter;
import com.bellabex.compression.bean.IconBean;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;

/**
 * Ratio list click of VideoCutSizeHwActivity: applies the ratio of the clicked entry and
 * highlights it.
 */
public final class df0 implements BaseQuickAdapter.OnItemClickListener<IconBean> {
    public final VideoCutSizeHwActivity activity;

    public df0(VideoCutSizeHwActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BaseQuickAdapter<IconBean, ?> adapter, View view, int position) {
        // The adapter position is passed straight through as the crop type, so the list order
        // decides which ratio each row applies.
        activity.changeCropType(position);
        CropNewAdapter cropAdapter = activity.cropAdapter;
        cropAdapter.setSelectedPosition(position);
        // A full refresh is used because the previously highlighted position is not tracked here,
        // and that row must be redrawn too.
        cropAdapter.notifyDataSetChanged();
    }
}
