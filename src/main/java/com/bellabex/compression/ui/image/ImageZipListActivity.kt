/*
 * Lists the compressed images found under DCIM/Compression on external storage. initView starts a
 * ScanHelper scan of that folder and refreshes the list when the scan finishes. It also refreshes
 * the list on every REFRESH_IMAGE_LIST bus event. refreshList copies ScanHelper.instance.mediaList
 * into mediaList and rebinds the adapter, and row clicks go to ItemClickHandler.
 */
package com.bellabex.compression.ui.image

import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.ScanHelper
import com.bellabex.compression.R
import com.bellabex.compression.adapter.VideoAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityImageZipListBinding
import com.bellabex.compression.tools.LiveDataBus

class ImageZipListActivity : BaseActivityKt<ActivityImageZipListBinding>() {

    /**
     * Only refreshList fills this list, and the adapter receives this same list object every time.
     */
    val mediaList = ArrayList<MediaInfo>()
    private lateinit var adapter: VideoAdapter

    override fun initListener() {
    }

    override fun initView() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        setupToolbar(binding.toolbar, getString(R.string.image_list))

        val path = Environment.getExternalStorageDirectory().path + "/DCIM/Compression"
        // The scan callback goes through runOnUiThread, so the adapter is only touched on the main
        // thread. adapter is lateinit and must already be assigned when the callback runs.
        ScanHelper.scanByPath(this, path) {
            runOnUiThread { refreshList(this@ImageZipListActivity) }
        }

        LiveDataBus.getLiveData(
            "REFRESH_IMAGE_LIST"
        ).observe(this, androidx.lifecycle.Observer {
            refreshList(this)
        })

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.mImageRecyclerView.layoutManager = layoutManager

        val simpleItemAnimator = binding.mImageRecyclerView.itemAnimator as SimpleItemAnimator
        simpleItemAnimator.supportsChangeAnimations = false

        adapter = VideoAdapter()
        binding.mImageRecyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            ItemClickHandler(this)(adapter, view, position)
        }
    }

    override fun initData() {
    }

    companion object {
        const val NONE: Int = 0

        /**
         * Clears mediaList before refilling it from ScanHelper.instance.mediaList, so entries
         * never pile up across refreshes. notifyDataSetChanged forces a full rebind, because the
         * adapter gets the same list object as before.
         */
        @JvmStatic
        fun refreshList(activity: ImageZipListActivity) {
            val mediaList = activity.mediaList
            mediaList.clear()
            mediaList.addAll(ScanHelper.instance.mediaList)

            activity.adapter.submitList(mediaList)
            activity.adapter.notifyDataSetChanged()
        }
    }

}
