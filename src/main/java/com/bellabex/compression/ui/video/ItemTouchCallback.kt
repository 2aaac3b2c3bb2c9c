/*
 * Handles long-press drag reordering for the activity's channel list. getMovementFlags picks the
 * drag axis from the layout manager. onMove reorders activity.sortedItems, which is the list later
 * merged, then copies that order into selectedItems and refreshes both adapters. onSelectedChanged
 * and clearView highlight the dragged row and then restore it. Swiping reports enabled, but its
 * flags are zero, so no swipe ever starts.
 */
package com.bellabex.compression.ui.video

import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.util.Collections

class ItemTouchCallback(private val activity: VideoMontageActivity) : ItemTouchHelper.Callback() {
    override fun isItemViewSwipeEnabled(): Boolean {
        //开启侧滑
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        //开启拖拽
        return true
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        var dragFlags: Int
        val swipeFlags: Int
        val layoutManager = recyclerView.layoutManager
        // A grid drags left and right. Every other layout manager drags up and down.
        dragFlags = if (layoutManager is GridLayoutManager) {
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT //更改为左右方向的拖动
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // With no swipe directions, ItemTouchHelper never swipes an item, so onSwiped can stay
        // empty.
        swipeFlags = 0
        Log.w(
            "ItemTouchHelper",
            "{getMovementFlags}dragFlags=$dragFlags;swipeFlags=$swipeFlags"
        )
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // 不处理侧滑
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        // This stops the parent view from taking over the touch stream while a drag is in
        // progress.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        val fromPosition = viewHolder.adapterPosition //得到拖动ViewHolder的position
        val toPosition = target.adapterPosition //得到目标ViewHolder的position
        Log.w("ItemTouchHelper", "{onMove}fromPosition=$fromPosition;toPosition=$toPosition")
        // Adjacent swaps shift every item in between by one place, which is the effect
        // notifyItemMoved reports. For example, moving from 1 to 3 swaps (1,2) and then (2,3), so
        // the dragged item lands at 3 and the old items 2 and 3 move to 1 and 2.
        if (fromPosition < toPosition) {
            //分别把中间所有的item的位置重新交换
            for (i in fromPosition until toPosition) {
                Collections.swap(activity.sortedItems, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(activity.sortedItems, i, i - 1)
            }
        }
        activity.channelAdapter!!.notifyItemMoved(fromPosition, toPosition)

        // selectedItems is rebuilt to match the new order, and the video list is fully redrawn.
        activity.run {
            sortedItems.let {
                selectedItems.clear()
                selectedItems.addAll(it)
                videoListAdapter!!.notifyDataSetChanged()
            }
        }

        // Returning true tells ItemTouchHelper the move was applied, so it keeps the drag going
        // from the new position.
        return true
    }

    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=$actionState")
        // Only the drag state gives feedback. For the idle state the view holder may be null, and
        // this branch skips it, so the !! below runs only while dragging.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {

            //获取系统震动服务
            val vib = activity.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vib.vibrate(70) //震动70毫秒
            viewHolder!!.itemView.isPressed = true
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#f39700"))
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // 拖动结束，恢复条目状态
        Log.w(
            "ItemTouchHelper",
            "{clearView}viewHolder.getAdapterPosition=" + viewHolder.adapterPosition
        )
        viewHolder.itemView.isPressed = false
        // Stores the position where the dropped item ended up.
        activity.currentPageNewPosition = viewHolder.adapterPosition
        Log.w("ItemTouchHelper", "{clearView}currentPagePosition=${activity.currentPagePosition}")
        Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=${activity.currentPageNewPosition}")
        if (activity.currentPagePosition != activity.currentPageNewPosition) {
        }
        viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        // The whole channel list is redrawn so every row shows the restored white background.
        activity.channelAdapter!!.notifyDataSetChanged()
    }
}
