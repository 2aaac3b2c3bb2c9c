/*
 * Ends a drag on the third cutout box without doing anything.
 */
package com.bellabex.compression.ui.video

import com.bellabex.compression.tools.view.DragScaleView

class Video03DragListener : DragScaleView.OnDragFinishListener {
    override fun onDragFinish() {
    }
}
