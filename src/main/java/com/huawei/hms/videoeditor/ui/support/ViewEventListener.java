/*
 * Callbacks for click, long-click and double-click on a view, plus a generic event carrying a tag
 * and position.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

public interface ViewEventListener {
    void onItemClick(View view);

    void onItemLongClick(View view);

    void onItemDoubleClick(View view);

    void onItemEvent(View v, String tag, int position);

}
