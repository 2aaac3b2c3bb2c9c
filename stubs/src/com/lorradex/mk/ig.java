// Stands for the vendor resource util com.lorradex.mk.ig (not served): u(context, name, view) shows the named drawable.
package com.lorradex.mk;

import android.content.Context;
import android.widget.ImageView;

public final class ig {
    public static void u(Context context, String drawableName, ImageView view) {
        if (context == null || view == null) {
            return;
        }
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        if (id != 0) {
            view.setImageResource(id);
        }
    }
}
