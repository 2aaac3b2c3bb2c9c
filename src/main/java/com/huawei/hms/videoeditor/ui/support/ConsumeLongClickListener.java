/*
 * Long-click listener that always returns true, consuming every long press so that no further
 * long-click handling runs.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
