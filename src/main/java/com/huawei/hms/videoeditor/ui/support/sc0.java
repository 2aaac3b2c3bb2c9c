/*
 * Acts as an interpolator whose curve is fixed by mode at construction, and as a seek callback
 * that ignores completion. A static helper, which needs no instance, sends the user to app
 * settings for the given permissions.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class sc0 implements Interpolator, HuaweiVideoEditor.SeekCallback {
    /**
     * Picks the curve: 0 uses Transition's bounce curve, and any other value its ease-out curve.
     */
    public final int mode;

    public sc0(int mode) {
        this.mode = mode;
    }

    /**
     * scope must not be null, or the Kotlin check throws before any dialog opens.
     */
    public static void requestPermission(ForwardScope scope, List<String> permissions) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        scope.showForwardToSettingsDialog(permissions, "您需要去应用程序设置当中手动开启权限", "确定", "取消");
    }

    /**
     * Nothing happens when a seek finishes.
     */
    @Override
    public final void onSeekFinished() {
    }

    @Override
    public final float getInterpolation(float f) {
        // Looks up the curve from Transition on each call and returns its value at f.
        switch (this.mode) {
            case 0:
                return Transition.getInterpolator(4, null).getInterpolation(f);
            default:
                return Transition.getInterpolator(2, null).getInterpolation(f);
        }
    }
}
