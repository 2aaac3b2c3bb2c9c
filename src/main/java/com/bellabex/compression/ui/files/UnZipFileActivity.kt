/*
 * Lists archive files found by MediaRepository and, when one is tapped, probes it with
 * ZipInputStream to decide whether the extraction dialog should ask for a password. Confirming the
 * dialog queues an extraction job on a single background thread. selectedPosition is the shared
 * state: the item click sets it, and the WeChat share observer, the QQ share listener and o all
 * reopen the dialog for that index. mediaList must be filled by the load callback before any
 * dialog indexes into it. The executor lives from initView until onDestroy.
 */
package com.bellabex.compression.ui.files

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.md0
import com.huawei.hms.videoeditor.ui.support.MediaRepository
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.x
import com.bellabex.compression.R
import com.bellabex.compression.adapter.UnZipAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityUnZipFileBinding
import com.bellabex.compression.net.ApiObserver
import com.bellabex.compression.net.ApiResponse
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ReNameUnZipDialog
import java.io.FileInputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipInputStream

class UnZipFileActivity : BaseActivityKt<ActivityUnZipFileBinding>(), rm.b {

	/**
	 * Cleared and refilled on each load; adapter positions index straight into it, so its order
	 * must match the list given to the adapter.
	 */
	private val mediaList = ArrayList<MediaInfo>()
	private lateinit var adapter: UnZipAdapter
	/**
	 * A single thread, so extraction jobs run one after another in the order they were submitted.
	 */
	private lateinit var executor: ExecutorService
	/**
	 * -1 means no item has been chosen yet.
	 */
	private var selectedPosition = -1
	
	override fun initView() {
		executor = Executors.newSingleThreadExecutor()

		// 收到 WX_CODE_SHARE 后累计分享次数并弹出解压对话框
		LiveDataBus.getLiveData("WX_CODE_SHARE").observeSticky(this) {
			// The stored value is non-null asserted, so a missing key throws; it is written back
			// one higher, for example 2 becomes 3.
			val shareType = g70.b("share_type")!!
			g70.e(shareType + 1,"share_type")
			// The dialog opens only once an item click has set selectedPosition.
			if (selectedPosition >= 0) {
				showRenameDialog(selectedPosition)
			}
		}
	}

	override fun initListener() {
	
	}

	override fun initData() {
		// 修改状态栏的是否显示为黑色
		val decorView = window.decorView
		decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		window.statusBarColor = Color.TRANSPARENT
		// This overwrites the flags set two lines up, so LAYOUT_STABLE is dropped and the result
		// is a light status bar plus a fullscreen layout.
		window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		// 设置标题
		setupToolbar(binding.toolbar, "文件解压")
		
		binding.viewFile.layoutManager = LinearLayoutManager(this).apply {
			orientation = LinearLayoutManager.VERTICAL
		}
		(binding.viewFile.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

		adapter = UnZipAdapter()
		binding.viewFile.adapter = adapter
		
		// The position is stored before the dialog opens, so later share and result callbacks
		// reopen the dialog for the same item.
		adapter.setOnItemClickListener { _, _, position ->
			selectedPosition = position
			showRenameDialog(position)
		}

		adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

		adapter.setEmptyViewLayout(this, R.layout.view_empty_data)
		adapter.isEmptyViewEnable = true

		// 加载文件列表
		showLoading(getString(R.string.mtScan))
		// The same mediaList instance is submitted on every load, and notifyDataSetChanged then
		// rebinds every row.
		MediaRepository.loadArchives(this) {
			mediaList.clear()
			mediaList += MediaRepository.instance.fileList
			adapter.submitList(mediaList)
			adapter.notifyDataSetChanged()
			dismissLoading()
		}
	}
	
	/**
	 * The archive is opened and its entries are counted one by one. The count and any exception
	 * decide the password flag, which is handed to ReNameUnZipDialog with the file path.
	 */
	fun showRenameDialog(position: Int) {
		val path = mediaList[position].path
		val zipFilePath = mediaList[position].path
		val fileInputStream = FileInputStream(zipFilePath)
		val zipInputStream = ZipInputStream(fileInputStream)
		var isPasswordProtected = false
		// Any exception while walking the entries sets isPasswordProtected to true, not only a
		// password error. A 7z or tar archive has no zip entries, so it is offered the password row
		// too (an empty password extracts an archive without one).
		try {
			var entries = 0
			// 逐个读取条目
			while (zipInputStream.nextEntry != null) {
				entries++
				// 关闭条目以释放资源
				zipInputStream.closeEntry()
			}
			// 如果没有异常抛出，则ZIP文件没有密码
			isPasswordProtected = entries == 0
		} catch (e: Exception) {
			// 发生异常，可能是因为ZIP文件受密码保护
			Log.i("=====",e.message.toString())
			isPasswordProtected = true
		} finally {
			// Closing the ZipInputStream also closes the FileInputStream it wraps.
			zipInputStream.close()
		}
		val reNameUnZipDialog = ReNameUnZipDialog(this, path, isPasswordProtected, object :
			ReNameUnZipDialog.UnZipRenameCallback {
			override fun onConfirm(outPath: String, password: String, isPasswordProtected: Boolean) {

				// The path is read again when the user confirms, so it is whatever item sits at
				// this position at that moment.
				val zPath = mediaList[position].path
				showLoading("解压处理中...")
				// The job gets the activity, the archive path, the chosen output path, the
				// password and the flag from the dialog, and runs after any earlier job.
				executor.submit(md0(this@UnZipFileActivity, zPath, outPath, password, isPasswordProtected))
				
			}

		})
		reNameUnZipDialog.binding.tvTitle.text = "文件解压"
		reNameUnZipDialog.show()
	}
	
	// 成功时弹出解压对话框并累计次数
	override fun o(b: Boolean, msg: String?) {
		if (b) {
			showRenameDialog(selectedPosition)
			var watchTvChances = g70.b("WATCH_TV_FILES_UNZIP")!!
			watchTvChances += 1
			Log.i("=======","WATCH_TV_FILES_UNZIP：$watchTvChances")
			g70.e(watchTvChances,"WATCH_TV_FILES_UNZIP")
		}else{
			msg?.let {
				Log.e("===WATCH_TV_FILES_UNZIP", it)
			}
		}
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		Log.i("===","requestCode:$requestCode")
		Log.i("===","resultCode:$resultCode")
		// Passes the result to the Tencent SDK with shareListener, so the outcome of a QQ share
		// reaches that listener.
		Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
	}

	override fun onDestroy() {
		super.onDestroy()
		// The check covers the case where the activity is destroyed before initView has run.
		// shutdown lets queued jobs finish but refuses new ones.
		if (::executor.isInitialized) {
			executor.shutdown()
		}
	}
	
	/*
	 * 分享到QQ回调
	 */
	private val shareListener: IUiListener = object : IUiListener {
		override fun onComplete(response: Any) {
			//分享成功
			Log.d("====444onComplete", "onComplete")
			// After a completed QQ share, the share_type_qq count is raised by one and the dialog
			// is reopened for selectedPosition.
			val shareType = g70.b("share_type_qq")!!
			g70.e(shareType + 1,"share_type_qq")
			showRenameDialog(selectedPosition)
		}

		override fun onError(e: UiError) {
			x.j(StringBuilder().append("-----").append(e.errorDetail).append("-----").append(e.errorCode), e.errorMessage,"===44onError")
		}
		
		override fun onWarning(code: Int) {
			Log.d("====444onWarning", (-19).toString())
		}
		
		override fun onCancel() {
			//分享取消
			Log.d("====44onCancel", "onCancel")
		}
	}
	/**
	 * Both callbacks are empty, so any response it receives is ignored.
	 */
	class AddFileMd5Observer : ApiObserver<String>() {
		override fun onSuccess(data: ApiResponse<String>?) {
		}
		override fun onFailure(errorCode: Int, errorMessage: String?) {
		}
	}
	
	
}
