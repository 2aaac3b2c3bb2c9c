package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.bellabex.compression.ui.fragment.ToolsFragment;

import java.util.ArrayList;

public final class sc0 implements Interpolator, HuaweiVideoEditor.SeekCallback {
    /**
     * Picks the curve: 0 uses Transition.a, and any other value uses Transition.e.
     */
    public final int mode;

    public sc0(int mode) {
        this.mode = mode;
    }

    public static void requestPermission(xi0 scope, ArrayList permissions) {
        int toolsInit = ToolsFragment.DEFAULT_VALUE;
        // Casts both fields of scope; they must hold those types or this throws.
        Intrinsics.checkNotNullParameter(scope, "scope");
        ((kz) scope.a).f((e7) scope.b, false, permissions, "您需要去应用程序设置当中手动开启权限");
    }

    /**
     * Nothing happens when a seek finishes.
     */
    @Override
    public final void onSeekFinished() {
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.mode) {
            case 0:
                return Transition.a(f);
            default:
                return Transition.e(f);
        }
    }
}
