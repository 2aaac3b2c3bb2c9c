/*
 * Ends a drag on the first cutout box without doing anything.
 */
package com.bellabex.compression.ui.video

import com.bellabex.compression.tools.view.DragScaleView

class Video01DragListener : DragScaleView.OnDragFinishListener {
    override fun onDragFinish() {
    }
}
