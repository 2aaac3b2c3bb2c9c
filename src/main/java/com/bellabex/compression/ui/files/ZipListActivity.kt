/*
 * Shows archive files from MediaRepository in a vertical list for picking a zip file. Loading
 * starts in initView, but its callback uses the adapter that initData assigns, so initData must
 * run before the load finishes. The search and cancel views get separate click handler objects,
 * and tapping a list item does nothing.
 */
package com.bellabex.compression.ui.files

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.MediaRepository
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.v8
import com.bellabex.compression.R
import com.bellabex.compression.adapter.ZipAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityZipListBinding

/**
 *  描述: 选择Zip文件
 */
class ZipListActivity : BaseActivityKt<ActivityZipListBinding>() {

	/**
	 * Cleared and refilled each time the load callback runs.
	 */
	private val mediaList = ArrayList<MediaInfo>()
	private lateinit var adapter:ZipAdapter
	
	override fun initView() {
		showLoading("加载中...")
		// If this fires before initData assigns the adapter, the lateinit access throws.
		MediaRepository.loadArchives(this) {
			mediaList.clear()
			mediaList += MediaRepository.instance.fileList
			adapter.submitList(mediaList)
			adapter.notifyDataSetChanged()
			dismissLoading()
		}

		
	}
	
	override fun initListener() {

		// Each view gets its own handler object, built from this activity and a fixed number.
		binding.ivSearch.setOnClickListener(ViewClickDispatcher(this, 13))
		binding.tvQx.setOnClickListener(v8(this, 7))
	}
	
	override fun initData() {
		// 修改状态栏的是否显示为黑色
		val decorView = window.decorView
		decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		window.statusBarColor = Color.TRANSPARENT
		// This overwrites the earlier flags, so LAYOUT_STABLE does not stay set.
		window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		// 设置标题
		setupToolbar(binding.toolbar, getString(R.string.str_select_zip_file))

		binding.mZipRecyclerView.layoutManager = LinearLayoutManager(this).apply {
			orientation = LinearLayoutManager.VERTICAL
		}
		(binding.mZipRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
		
		adapter = ZipAdapter()
		binding.mZipRecyclerView.adapter = adapter
		
        // The listener body is empty, so tapping a row has no effect.
        adapter.setOnItemClickListener { _, _, position ->
        }
		
	}


}
