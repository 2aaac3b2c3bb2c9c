/*
 * Packs many unrelated deferred actions into one Runnable. The integer kind fixed at construction
 * picks a branch in run, and that branch casts target to the one type it works on. Branches range
 * from single calls on views, players and SDK objects to longer jobs: unpacking a bundled model
 * and setting analytics flags, running a payment and handing its result to a handler, copying
 * shared content into public storage, restarting an audio scan, and wiring up the montage screen's
 * lists. Whoever builds an instance must pair each kind with a target of the matching type, since
 * a mismatch only fails when run reaches the cast.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.jzvd.JZMediaSystem
import cn.jzvd.JzvdStd
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper
import com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.HmcVideoDecoder
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane
import com.bellabex.compression.R
import com.bellabex.compression.adapter.ChannelAdapter
import com.bellabex.compression.adapter.VideoMultipleListQuickAdapter
import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding
import com.bellabex.compression.databinding.ActivityThirdPartyBinding
import com.bellabex.compression.databinding.ActivityVideoMultipleListBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.ui.PayVipActivity
import com.bellabex.compression.ui.ThirdPartyActivity
import com.bellabex.compression.ui.files.ApkMultipleListActivity
import com.bellabex.compression.ui.files.FilesMultipleListActivity
import com.bellabex.compression.ui.files.UnZipFileActivity
import com.bellabex.compression.ui.fragment.AudioListFragment
import com.bellabex.compression.ui.video.ItemTouchCallback
import com.bellabex.compression.ui.video.VideoFormatActivity
import com.bellabex.compression.ui.video.VideoListActivity
import com.bellabex.compression.ui.video.VideoMontageActivity
import com.bellabex.compression.ui.video.VideoPlayActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DispatchTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Every kind outside 0 to 22, negative values included, falls into the last branch and treats
     * target as a VideoMontageActivity.
     */
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> (target as Carousel).refresh()
            2 -> (target as ContentLoadingProgressBar).show()
            3 -> (target as JZMediaSystem).pause()
            // Hides the player's top and bottom bars and start button; the thin bottom progress
            // bar is shown instead unless screen equals 2.
            4 -> (target as JzvdStd).let { jz ->
                jz.bottomContainer.visibility = View.INVISIBLE
                jz.topContainer.visibility = View.INVISIBLE
                jz.startButton.visibility = View.INVISIBLE
                if (jz.screen != 2) {
                    jz.bottomProgressBar.visibility = View.VISIBLE
                }
            }
            5 -> (target as TrailingLoadStateAdapter<*>).invokeLoadMore()
            // Prepares the model on disk and loads it, then applies two configuration values to
            // the analytics helper; the analytics part runs even when the model step fails.
            6 -> (target as Context).let { context ->
                DecisionTreeManager.Holder.INSTANCE.let { manager ->
                    val modelFile = File(context.externalCacheDir, "autoSliceModel")
                    // Declared outside the try so the finally block can close whatever was opened;
                    // both stay null when the model file already exists and nothing is unpacked.
                    var zipIn: ZipInputStream? = null
                    var fileOut: FileOutputStream? = null
                    try {
                        Log.d("DecisionTreeManager", "uri:" + modelFile.path)
                        // Unpack the bundled model into the cache directory on first use
                        if (!modelFile.exists()) {
                            // The copy goes to a temporary file and is renamed only after the loop
                            // ends, so an IOException mid-copy leaves no file under the final name
                            // and the next run unpacks again; a leftover temporary file from such
                            // a run is deleted first.
                            val tmpModeFile = File(context.externalCacheDir, "autoSliceModel_tmp")
                            if (tmpModeFile.exists() && !tmpModeFile.delete()) {
                                Log.w("DecisionTreeManager", "delete tmpModeFile failed")
                            }
                            zipIn = ZipInputStream(context.assets.open("autoSliceModel"))
                            // Positions the stream at the first archive entry; only that entry is
                            // copied.
                            zipIn.nextEntry
                            fileOut = FileOutputStream(tmpModeFile)
                            val buffer = ByteArray(1024)
                            // Copies in 1024-byte chunks until read returns -1; writing just len
                            // bytes keeps a short final read from also writing stale bytes left in
                            // the buffer.
                            while (true) {
                                val len = zipIn.read(buffer)
                                if (len == -1) {
                                    break
                                }
                                fileOut.write(buffer, 0, len)
                            }
                            // A failed rename is only logged, and loadModel below is still called
                            // with the final path.
                            if (!tmpModeFile.renameTo(modelFile)) {
                                Log.w("DecisionTreeManager", "rename tmpModeFile failed")
                            }
                        }
                        // Reached both after a fresh unpack and when the file already existed, but
                        // skipped if any step above threw an IOException.
                        manager.loadModel(modelFile.canonicalPath)
                    } catch (e: IOException) {
                        Log.w("DecisionTreeManager", "openFile IOException")
                    } finally {
                        IoUtils.closeQuietly(zipIn)
                        IoUtils.closeQuietly(fileOut)
                    }
                    Log.i("RequestManager", "init DecisionTreeManager module over")
                    Pair(0, 0)
                    // The stored value is a string; a missing value counts as false, so the
                    // privacy policy is only enabled when the value reads true, in any letter
                    // case.
                    val privacyPolicy = ConfigManager.getValue("core_enable_privacy_policy")?.toBoolean() ?: false
                    if (privacyPolicy) {
                        Log.i("RequestManager", "init enablePrivacyPolocy")
                        HianalyticsHelper.getInstance().enablePrivacyPolicy(privacyPolicy)
                    }
                    // A missing tag becomes an empty string, and the tag is only applied when
                    // IoUtils.isEmpty reports it as non-empty.
                    val haTag = if (TextUtils.isEmpty("core_ha_tag")) "" else ConfigManager.getValue("core_ha_tag") ?: ""
                    if (!IoUtils.isEmpty(haTag)) {
                        HianalyticsHelper.getInstance().setHaTag(haTag)
                    }
                    Log.i("RequestManager", "init set haTag:$haTag")
                }
            }
            7 -> (target as com.huawei.hms.videoeditor.sdk.c).b()
            8 -> com.huawei.hms.videoeditor.sdk.engine.ai.b.e(target as com.huawei.hms.videoeditor.sdk.engine.ai.b)
            9 -> HmcVideoDecoder.l(target as HmcVideoDecoder)
            10 -> com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o.j(target as com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o)
            11 -> com.huawei.hms.videoeditor.sdk.engine.video.thumbnail.b.b(target as WeakReference<*>)
            12 -> HVEAudioLane.d(target as String)
            13 -> com.huawei.hms.videoeditor.sdk.p.dd.e(target as com.huawei.hms.videoeditor.sdk.p.dd)
            14 -> com.huawei.hms.videoeditor.sdk.p.pa.a(target as com.huawei.hms.videoeditor.sdk.p.pa)
            // Runs the payment for the activity's order string, then wraps the result in a Message
            // whose what is the activity's payResultCode and sends it to the activity's handler,
            // so the result is handled on that handler's thread.
            15 -> (target as PayVipActivity).let { activity ->
                val payTask = PayTask(activity)
                val payResult = payTask.payV2(activity.orderString, true)
                val message = Message()
                message.what = activity.payResultCode
                message.obj = payResult
                activity.payHandler.sendMessage(message)
            }
            16 -> (target as ThirdPartyActivity).let { activity ->
                val uri: Uri = activity.intent.data!!
                val contentResolver = activity.contentResolver
                // The saved name is a fixed prefix plus the lowercased last path segment; for a
                // path /docs/Report.PDF it is the prefix followed by report.pdf, and a path with
                // no slash yields the prefix alone.
                val lowerCase = uri.path!!.lowercase(Locale.getDefault())
                var fileName = "文件分享_"
                if (!TextUtils.isEmpty(lowerCase)) {
                    val index = lowerCase.lastIndexOf("/")
                    if (index != -1) {
                        fileName += lowerCase.substring(index + 1)
                    }
                }
                // Type codes 21 to 25 select the DCIM directory; every other code, and a null
                // type, leads to the music directory.
                val environmentDirectory = if (MediaTypeDetector.getFileType(fileName)?.code in 1..7) Environment.DIRECTORY_MUSIC else Environment.DIRECTORY_MUSIC
                val dir2 = if (MediaTypeDetector.getFileType(fileName)?.code in 21..25) Environment.DIRECTORY_DCIM else environmentDirectory
                // Copy the shared content into public storage
                val file = File(Environment.getExternalStoragePublicDirectory(dir2), fileName)
                val inputStream = contentResolver.openInputStream(uri)
                val fileOutputStream = FileOutputStream(file)
                inputStream!!
                // Same copy pattern as the model unpack, with a 1 MiB buffer and stopping on any
                // negative read count.
                val buffer = ByteArray(1024 * 1024)
                while (true) {
                    val len = inputStream.read(buffer)
                    if (len < 0) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, len)
                }
                fileOutputStream.flush()
                inputStream.close()
                fileOutputStream.close()
                // Runs only after the copy and both closes succeed; the saved absolute path is
                // then passed on and a further runnable is posted to the viewd view 500 ms later.
                activity.dismissLoading()
                val sourcePath = file.absolutePath
                Log.e("****", uri.toString())
                z60(activity, sourcePath, null)
                (activity.binding as ActivityThirdPartyBinding).viewd.postDelayed(e1(activity, 13), 500L)
            }
            // Once loading ends, the empty placeholder is shown only when the adapter holds no
            // items; kind 18 does the same for the files list, both through the same binding type.
            17 -> (target as ApkMultipleListActivity).let { activity ->
                activity.dismissLoading()
                if (activity.adapter!!.itemCount == 0) {
                    (activity.binding as ActivityAudioMultipleListBinding).viewEmpty.empty.visibility = View.VISIBLE
                } else {
                    (activity.binding as ActivityAudioMultipleListBinding).viewEmpty.empty.visibility = View.GONE
                }
            }
            18 -> (target as FilesMultipleListActivity).let { activity ->
                activity.dismissLoading()
                if (activity.adapter!!.itemCount == 0) {
                    (activity.binding as ActivityAudioMultipleListBinding).viewEmpty.empty.visibility = View.VISIBLE
                } else {
                    (activity.binding as ActivityAudioMultipleListBinding).viewEmpty.empty.visibility = View.GONE
                }
            }
            19 -> (target as UnZipFileActivity).dismissLoading()
            // Starts a background audio scan under the Music/Compression folder of external
            // storage, with path as the argument to the like selection and results delivered
            // through ScanResultCallback.
            20 -> (target as AudioListFragment).let { fragment ->
                val context = fragment.requireContext()
                val path = Environment.getExternalStorageDirectory().path + "/Music/Compression"
                val callback = ScanResultCallback(fragment)
                val repository = MediaRepository.instance
                // Cancel the running scan before starting a new one
                repository.musicJob?.cancel(null)
                repository.musicJob = GlobalScope.launch { scanAudiosByPath(repository, context, "_data like ?", path, callback) }
            }
            // After the conversion, opens the player on the output path, posts a refresh event on
            // the REFRESH_VIDEO_LIST channel so observers can reload their lists, and closes this
            // screen.
            21 -> (target as VideoFormatActivity).let { activity ->
                activity.dismissLoading()
                VideoPlayActivity.Navigator.start(activity, activity.outputPath)
                LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
                activity.finish()
            }
            22 -> (target as VideoListActivity).dismissLoading()
            else -> (target as VideoMontageActivity).let { activity ->
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                (activity.binding as ActivityVideoMultipleListBinding).mVideoRecyclerView.layoutManager = layoutManager
                ((activity.binding as ActivityVideoMultipleListBinding).mVideoRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                activity.videoListAdapter = VideoMultipleListQuickAdapter()
                activity.videoListAdapter!!.submitList(activity.selectedMedia)
                (activity.binding as ActivityVideoMultipleListBinding).mVideoRecyclerView.adapter = activity.videoListAdapter
                val selectedImages = activity.selectedItems
                // Clearing before refilling keeps a repeated run from duplicating entries; the
                // grid's ChannelAdapter is then given this same sortedItems list.
                activity.sortedItems.clear()
                activity.sortedItems.addAll(selectedImages)
                val gridLayoutManager = GridLayoutManager(activity, 5)
                (activity.binding as ActivityVideoMultipleListBinding).recyclerview.layoutManager = gridLayoutManager
                activity.channelAdapter = ChannelAdapter(activity, activity.sortedItems, activity)
                (activity.binding as ActivityVideoMultipleListBinding).recyclerview.adapter = activity.channelAdapter
                (activity.binding as ActivityVideoMultipleListBinding).recyclerview.isSelected = true
                // ItemTouchCallback handles the grid's drag and swipe gestures once attached.
                ItemTouchHelper(ItemTouchCallback(activity)).attachToRecyclerView((activity.binding as ActivityVideoMultipleListBinding).recyclerview)
                activity.videoListAdapter!!.setOnItemClickListener(VideoItemClickListener(activity))
                activity.videoListAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
                activity.videoListAdapter!!.isEmptyViewEnable = true
                // The empty layout is shown when the submitted media list has no items.
                activity.videoListAdapter!!.setEmptyViewLayout(activity, R.layout.empty)
                activity.dismissLoading()
            }
        }
    }
}
