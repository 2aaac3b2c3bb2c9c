/*
 * Shows the caller's MediaInfo list as square Glide thumbnails loaded from each path, with
 * R.drawable.load_error shown when a load fails. A tap changes that same list in place, so the
 * caller sees the removal, and the item count always follows items.size.
 */
package com.bellabex.compression.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.compression.R
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.tools.view.BottomDialog
import com.bumptech.glide.Glide

/**
 * The merge screen's strip of chosen videos, in merge order (dragged into order by ItemTouchCallback).
 * Tapping one takes it out and reports it to the listener.
 */
class ChannelAdapter(
    private val context: Context,
    private val items: MutableList<MediaInfo>,
    private val listener: BottomDialog.Listener
) : RecyclerView.Adapter<ChannelAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * 56 dp converted to pixels and truncated: at density 2.75 this is 154 px, and at density
         * 1.5 it is 84 px.
         */
        val size = (56 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(context)
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        /**
         * Padding is in raw pixels, so unlike the size it does not scale with density.
         */
        image.setPadding(4, 4, 4, 4)
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(context).load(item.path).error(R.drawable.load_error).into(holder.image)
        holder.image.setOnClickListener {
            // The position is read at tap time because earlier removals shift positions, which can
            // make the bound position stale; NO_POSITION (-1) fails the range check below.
            val index = holder.bindingAdapterPosition
            if (index in items.indices) {
                val removed = items.removeAt(index)
                // Clears the removed item's select flag before the listener receives the item.
                removed.select = false
                notifyItemRemoved(index)
                listener.onItemRemoved(index, removed)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
