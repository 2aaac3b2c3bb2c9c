/*
 * Groups unrelated helpers in one class: an animation interpolator, an OkHttp Dns that resolves
 * through InetAddress, a tab-label strategy for a TabLayoutMediator, and two static string and
 * logging helpers. The instance holds no state, so one object can serve all three interface roles.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class TabLabelDnsResolver implements Interpolator, Dns, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Appends Integer.toHexString of i and returns the whole builder text; for example, sb holding
     * "0x" with i = 255 gives "0xff", and i = -1 appends "ffffffff".
     */
    public static String appendHex(int i, StringBuilder sb) {
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    public static void logError(String message, Throwable th, String tag) {
        // The throwable's toString follows the message directly, with no separator between them.
        Log.e(tag, new StringBuilder(message).append(th).toString());
    }

    @Override
    public float getInterpolation(float f) {
        // Delegates to ConstraintLayout's Transition interpolator for type 5, with a null second
        // argument.
        return Transition.getInterpolator(5, null).getInterpolation(f);
    }

    @Override
    public List lookup(String str) {
        try {
            if (str == null) {
                throw new UnknownHostException("hostname == null");
            }
            try {
                // Returns every address the platform resolver finds; a NullPointerException from
                // it is rewrapped as an UnknownHostException naming the host, and the outer catch
                // rethrows every throwable unchanged.
                return Arrays.asList(InetAddress.getAllByName(str));
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Positions other than 0 to 4 fall through to an empty label.
        String str = "";
        switch (i) {
            case 0:
                str = "图片作品";
                break;
            case 1:
                str = "视频作品";
                break;
            case 2:
                str = "音频作品";
                break;
            case 3:
                str = "压缩文件";
                break;
            case 4:
                str = "解压文件";
                break;
        }
        tab.setText(str);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
