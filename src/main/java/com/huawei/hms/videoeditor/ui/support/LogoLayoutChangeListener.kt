/*
 * Sets up overlay views once the view it listens to first reports a non-zero left or top. That
 * first call sets activity.prepared. It gives cvVideo01, cvVideo02 and cvVideo03 the video
 * player's current width and height, each with its own resource colour. It then insets llCe by the
 * same offset, and every later call does nothing.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bellabex.compression.R
import com.bellabex.compression.databinding.ActivityVideoClearLogoBinding
import com.bellabex.compression.ui.video.VideoClearLogoActivity

class LogoLayoutChangeListener(private val activity: VideoClearLogoActivity) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Sizes the overlay views once, on the first layout with a real offset
        if ((left != 0 || top != 0) && !activity.prepared) {
            Log.i("====", "left:$left  top:$top")
            // Set before any sizing so later layout passes, which keep firing this listener, take
            // the guard's false branch.
            activity.prepared = true
            val binding: ActivityVideoClearLogoBinding =
                activity.binding as ActivityVideoClearLogoBinding

            binding.cvVideo01.setSizeAndColor(
                binding.videoPlayer.width,
                binding.videoPlayer.height,
                activity.resources.getColor(R.color.white)
            )
            binding.cvVideo02.setSizeAndColor(
                binding.videoPlayer.width,
                binding.videoPlayer.height,
                activity.resources.getColor(R.color.colorRedText)
            )
            binding.cvVideo03.setSizeAndColor(
                binding.videoPlayer.width,
                binding.videoPlayer.height,
                activity.resources.getColor(R.color.color_EEA73D)
            )
            // Opposite sides share a margin, so llCe is inset evenly: left 40 and top 120 give
            // margins 40, 120, 40, 120.
            val params = binding.llCe.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = left
            params.topMargin = top
            params.rightMargin = left
            params.bottomMargin = top
            binding.llCe.layoutParams = params
            // set inside the pass that lays llCe out at its old size: the next pass measures it anew
            binding.llCe.post(binding.llCe::requestLayout)
        }
    }
}
