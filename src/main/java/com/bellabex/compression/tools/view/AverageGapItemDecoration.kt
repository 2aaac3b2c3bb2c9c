package com.bellabex.compression.tools.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps for a grid: horizontalGap dp between columns and verticalGap dp between rows.
 */
class AverageGapItemDecoration(private val horizontalGap: Float, private val verticalGap: Float) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val h = (horizontalGap * density).toInt()
        val v = (verticalGap * density).toInt()
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = if (position < 0) 0 else position % spanCount
        // each column gives up the same share of the gaps between columns
        outRect.left = column * h / spanCount
        outRect.right = h - (column + 1) * h / spanCount
        outRect.top = if (position in 0 until spanCount) 0 else v
        outRect.bottom = 0
    }
}
