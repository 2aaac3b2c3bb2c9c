/*
 * Ends a drag on the second cutout box without doing anything.
 */
package com.bellabex.compression.ui.video

import com.bellabex.compression.tools.view.DragScaleView

class Video02DragListener : DragScaleView.OnDragFinishListener {
    override fun onDragFinish() {
    }
}
