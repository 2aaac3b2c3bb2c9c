// Stands for the vendor UI util com.lorradex.do_.iz (not served): ye(context, dp) converts dp to pixels.
package com.lorradex.do_;

import android.content.Context;

public final class iz {
    public static int ye(Context context, float dp) {
        if (context == null) {
            return (int) dp;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
