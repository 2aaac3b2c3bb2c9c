/*
 * Runs one of four actions chosen by the mode a, with b and c as its two arguments, each cast to
 * the type its branch needs. Mode 0 hands a video asset and a latch to HVEVideoAsset.R. Mode 1
 * hands a dd and the editor to dd.a. Mode 2 completes a login: it passes login way and user state
 * strings to g70.e, posts LOGIN_SUCCESS and closes the activity. Any other mode sets up the crop
 * view of VideoCutSizeHwActivity from the asset's size and the crop stored in its media data.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.RectF;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.bellabex.compression.bean.LoginBean;
import com.bellabex.compression.bean.MediaData;
import com.bellabex.compression.databinding.ActivityCropNewBinding;
import com.bellabex.compression.net.ApiResponse;
import com.bellabex.compression.tools.LiveDataBus;
import com.bellabex.compression.ui.LoginActivity;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;
import com.bellabex.compression.ui.huawei.util.CropView;

import java.util.concurrent.CountDownLatch;

public final class ej implements Runnable {
    /**
     * Selects the branch in run. Modes 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, takes the crop branch.
     */
    public final int a;
    /**
     * The required types of b and c depend on a; if they do not match, the cast in run throws
     * ClassCastException.
     */
    public final Object b;
    public final Object c;

    public ej(int mode, Object first, Object second) {
        this.a = mode;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        int mode = this.a;
        Object second = this.c;
        Object first = this.b;
        switch(mode) {
            case 0:
                HVEVideoAsset.R((HVEVideoAsset)first, (CountDownLatch)second);
                break;
            case 1:
                com.huawei.hms.videoeditor.sdk.p.dd.a((com.huawei.hms.videoeditor.sdk.p.dd)first, (HuaweiVideoEditor)second);
                break;
            case 2: {
                ApiResponse response = (ApiResponse) first;
                LoginActivity activity = (LoginActivity) second;
                g70.d(response != null ? (LoginBean) response.getData() : null);
                g70.e("USER_LOGIN_WECHAT", "USER_LOGIN_WAY");
                LoginBean bean = response != null ? (LoginBean) response.getData() : null;
                // Only a Boolean.TRUE result counts as VIP. A false or null result from isVIP
                // takes the else branch and stores the plain login state.
                if (Intrinsics.areEqual(bean.isVIP(), Boolean.TRUE)) {
                    g70.e("USER_STATES_VIP", "USER_STATES");
                    LoginBean data = (LoginBean) response.getData();
                    g70.e(String.valueOf(data.getV_t()), "USER_VIP_TIME");
                } else {
                    g70.e("USER_STATES_LOGIN", "USER_STATES");
                }
                // The loading indicator is dismissed and the success event posted before finish is
                // called on the activity.
                activity.dismissLoading();
                LiveDataBus.get("LOGIN_SUCCESS").post("LOGIN_SUCCESS");
                activity.finish();
                break;
            }
            default: {
                VideoCutSizeHwActivity activity = (VideoCutSizeHwActivity) first;
                HVEVisibleAsset visibleAsset = (HVEVisibleAsset) second;
                ((ActivityCropNewBinding) activity.getBinding()).imageCropView.setVisibility(0);
                ((ActivityCropNewBinding) activity.getBinding()).imageCropView.setLayerType(2, null);
                ((ActivityCropNewBinding) activity.getBinding()).imageCropView.setIcropListener(activity);
                HVESize size = visibleAsset.getSize();
                // Without a size, the crop view has already been made visible but is given no
                // rectangle.
                if (size == null) {
                    SmartLog.i("====", "[initCrop] editable hveSize is null!!");
                } else {
                    activity.cropWidth = size.width;
                    activity.cropHeight = size.height;
                    // The initial rectangle covers the whole asset in its own pixels; a 1920x1080
                    // asset gives (0, 0, 1920, 1080).
                    activity.initialCropRect = new RectF(0.0F, 0.0F, activity.cropWidth, activity.cropHeight);
                    new RectF(activity.initialCropRect);
                    // all-zero GL coordinates mean no crop was stored yet
                    if (activity.mediaData.getGlLeftBottomX() == 0
                            && activity.mediaData.getGlLeftBottomY() == 0
                            && activity.mediaData.getGlRightTopX() == 0
                            && activity.mediaData.getGlRightTopY() == 0) {
                        CropView cropView = ((ActivityCropNewBinding) activity.getBinding()).imageCropView;
                        RectF bounds = activity.initialCropRect;
                        // With no stored crop, the whole frame serves as both the crop and its
                        // bounds.
                        cropView.setCropRect(bounds, bounds, 0);
                    } else {
                        // Stored coordinates are scaled by width and height, with y measured
                        // upward from the bottom, so top and bottom are flipped against the
                        // height. For 1000x500 with left-bottom (0.1, 0.2) and right-top (0.9,
                        // 0.8), this gives left 100, top 100, right 900 and bottom 400.
                        float left = activity.mediaData.getGlLeftBottomX() * activity.cropWidth;
                        float top = activity.cropHeight - activity.mediaData.getGlRightTopY() * activity.cropHeight;
                        float right = activity.mediaData.getGlRightTopX() * activity.cropWidth;
                        float bottom = activity.cropHeight - activity.mediaData.getGlLeftBottomY() * activity.cropHeight;
                        activity.cropRect = new RectF(left, top, right, bottom);
                        ((ActivityCropNewBinding) activity.getBinding()).imageCropView.setCropRect(activity.cropRect, activity.initialCropRect, 0);
                    }
                    CropView imageCropView = ((ActivityCropNewBinding) activity.getBinding()).imageCropView;
                    CropEdgeSelector cropHelper = imageCropView.cropHelper;
                    // The helper can be null; only when it is present are its corner-only flag and
                    // held edge reset and the view redrawn.
                    if (cropHelper != null) {
                        cropHelper.cornerOnly = false;
                        cropHelper.selectedEdge = 0;
                        imageCropView.invalidate();
                    }
                }
            }
        }

    }
}
