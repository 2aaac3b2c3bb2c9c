/*
 * Hosts a video crop-and-rotate screen built on a HuaweiVideoEditor timeline and exports the
 * result to an MP4 file. initView loads the asset from the "type" intent extra, picks the asset
 * shown at time zero, copies its path, trim, rotation and cut corners into a MediaData, and wires
 * the playback, seek, rotate and ratio controls. Rotation and ratio changes edit the first asset
 * on lane 0 and the crop view, then redraw the editor at the current time. exportVideo2 renders
 * the timeline at 1920x1080 and is reached from the rewarded callback o, from
 * ShareCallback.onComplete and from the "WX_CODE_SHARE" bus event. The editor is paused in onPause
 * and stopped in onDestroy.
 */
package com.bellabex.compression.ui.huawei

import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bellabex.compression.R
import com.huawei.hms.videoeditor.sdk.HVEExportManager
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas
import com.huawei.hms.videoeditor.sdk.bean.HVEColor
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.huawei.hms.videoeditor.ui.support.SeekProgressRunnable
import com.huawei.hms.videoeditor.ui.support.bc0
import com.huawei.hms.videoeditor.ui.support.bf0
import com.huawei.hms.videoeditor.ui.support.TimelineSeekListener
import com.huawei.hms.videoeditor.ui.support.df0
import com.huawei.hms.videoeditor.ui.support.ActivityTask
import com.huawei.hms.videoeditor.ui.support.ProgressUpdater
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.im
import com.huawei.hms.videoeditor.ui.support.jg
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.VideoCutSeekCallback
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.x
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.adapter.CropNewAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.IconBean
import com.bellabex.compression.bean.MediaData
import com.bellabex.compression.databinding.ActivityCropNewBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.ui.huawei.util.CropView

import java.text.NumberFormat
import java.util.ArrayList

/**
 * Acts as the editor's play callback and as the rm.b result target, so CommentDialogListener can
 * pass this activity to rm.b and receive the outcome in o.
 */
class VideoCutSizeHwActivity : BaseActivityKt<ActivityCropNewBinding>(), HuaweiVideoEditor.PlayCallback, CropView.OnCropChangeListener, rm.b {

    /**
     * cropRect, cropWidth and cropHeight are read by applyRotation; the two sizes feed setSize and
     * the rotated-size calculation.
     */
    @JvmField var cropRect: RectF? = null
    @JvmField var cropWidth = 0f
    @JvmField var cropHeight = 0f
    /**
     * Cached size for 90 and 270 degree rotations; 0 in either value means it has not been
     * computed yet, so applyRotation computes it on first use.
     */
    var rotatedWidth = 0f
    var rotatedHeight = 0f
    @JvmField var initialCropRect: RectF? = null
    /**
     * Current rotation in degrees, first seeded from the selected asset's rotation in initView.
     */
    @JvmField var rotation = 0

    @JvmField var editor: HuaweiVideoEditor? = null
    @JvmField var mediaData: MediaData? = null
    lateinit var cropAdapter: CropNewAdapter
    var mediaType: String? = null
    var selectedAsset: HVEAsset? = null

    /**
     * One shared listener, so QQ results forwarded in onActivityResult and the share calls in
     * CommentDialogListener report to the same object.
     */
    val shareCallback = ShareCallback(this)

    override fun initListener() {}


    override fun initView() {
        // Lets content draw behind the now transparent status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

        mediaType = intent.getStringExtra("type")

        // The application context is passed to the editor instead of the activity. The
        // environment, play callback and display surface are set before any asset is appended.
        editor = HuaweiVideoEditor.create(this.applicationContext)
        editor!!.initEnvironment()
        editor!!.setPlayCallback(this)
        editor!!.setDisplay(binding.viewpreview)
        // The "type" extra is passed as the asset argument of appendVideoAsset; its returned asset
        // is the one given the background canvas below.
        val hveVisibleAsset = editor!!.timeLine.appendVideoLane().appendVideoAsset(mediaType)


        //处理多个视频
        selectedAsset = if (editor!!.timeLine != null){
            val videoLane = editor!!.timeLine.getVideoLane(0)
            if (0L == videoLane.getEndTime()) {
                videoLane.getAssetByIndex(videoLane.getAssets().size - 1)
            } else {
                val assets = editor!!.timeLine.getVideoLane(0)?.assets ?: ArrayList<HVEAsset>()
                var selectedAsset: HVEAsset? = null
                for (i in assets.indices) {
                    val asset = editor!!.timeLine.getVideoLane(0)?.assets ?: ArrayList<HVEAsset>()

                    val currentAsset = asset[i]
                    val preTransitionEffect = findTransitionEffect(
                        currentAsset!!.index - 1
                    )
                    val preTransTime =
                        if (preTransitionEffect != null) preTransitionEffect.endTime - preTransitionEffect.startTime else 0L
                    // Skips an asset whose adjusted start is after 0.
                    if (0L < currentAsset.startTime + preTransTime / 2) {
                        continue
                    }

                    val transitionEffect = findTransitionEffect(
                        currentAsset.index
                    )
                    val tranTime =
                        if (transitionEffect != null) transitionEffect.endTime - transitionEffect.startTime else 0L
                    if (0L < currentAsset.endTime - tranTime / 2) {
                        selectedAsset = currentAsset
                        break
                    }
                }
                selectedAsset
            }
        } else {
            null
        }

        // Any crash here comes from the !! or the HVEVisibleAsset cast when no asset was selected.
        // The GL corner values are copied only when the asset has an HVECut; otherwise they keep
        // MediaData's defaults.
        mediaData = MediaData().apply {
            path = selectedAsset!!.path
            cutTrimIn = selectedAsset!!.trimIn
            cutTrimOut = selectedAsset!!.trimOut
            rotation = (selectedAsset as HVEVisibleAsset).getRotation()

            val hveCut =  (selectedAsset as HVEVisibleAsset).getHVECut()
            if (hveCut != null) {
                glLeftBottomX = hveCut!!.getGlLeftBottomX()
                glLeftBottomY = hveCut!!.getGlLeftBottomY()
                glRightTopX = hveCut!!.getGlRightTopX()
                glRightTopY = hveCut!!.getGlRightTopY()
            }
        }
        // The float rotation is truncated to Int.
        rotation = mediaData!!.rotation.toInt()

        // Opaque dark gray background (RGB 26, 26, 26, alpha 255) behind the appended asset.
        hveVisibleAsset?.canvas = HVECanvas(
            HVEColor(26.0f, 26.0f, 26.0f, 255.0f)
        )
        // Without a timeline, the seek and all controls below stay unset.
        if (editor!!.timeLine == null) return

        editor!!.seekTimeLine(0, VideoCutSeekCallback(this))

        binding.containCropVideo.setOnClickListener(bf0(this,0 ))
        binding.rotateCropVideo.setOnClickListener(v8(this,11))
        binding.resetCropVideo.setOnClickListener(m9(this,12))
        binding.backCropVideo.setOnClickListener(sc(this,17))

        editor?.getTimeLine()?.let {
            val totalDurationNumber = it.duration
            binding.seekTotal.text = bc0.a(totalDurationNumber)
            binding.starttime.text = bc0.a(0)
            // The seekbar range is the timeline duration converted to Int, so seek positions map
            // straight to timeline time.
            binding.videoseekbar.max = totalDurationNumber.toInt()
            binding.playbtn.setOnClickListener(bf0(this,1))
            binding.videoseekbar.setOnSeekBarChangeListener(TimelineSeekListener(this))
        }

        binding.recyclerviewCropVideo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The numbers are formatted with the device locale, so labels such as the 2.35 entry can
        // use a comma as the decimal separator.
        val format: String = NumberFormat.getInstance().format(1.toLong())
        val format2: String = NumberFormat.getInstance().format(3.toLong())
        val format3: String = NumberFormat.getInstance().format(4.toLong())
        val format4: String = NumberFormat.getInstance().format(9.toLong())
        val format5: String = NumberFormat.getInstance().format(16.toLong())
        val format6: String = NumberFormat.getInstance().format(21.toLong())
        // List order must match the type values in changeCropType: index 0 is free, 1 is full,
        // then 9:16 through 21:9.
        val mutableListOf = mutableListOf(
            IconBean("自由", R.mipmap.crop_free),
            IconBean("全屏", R.mipmap.crop_full),
            IconBean("${format4}:$format5", R.mipmap.crop_9_16),
            IconBean("${format5}:$format4", R.mipmap.crop_16_9),
            IconBean("$format:$format", R.mipmap.crop_1_1),
            IconBean("${format3}:$format2", R.mipmap.crop_4_3),
            IconBean("${format2}:$format3", R.mipmap.crop_3_4),
            IconBean("${NumberFormat.getInstance().format(2.35)}:$format", R.mipmap.crop_2_35_1),
            IconBean("${format4}:$format6", R.mipmap.crop_9_21),
            IconBean("${format6}:$format4", R.mipmap.crop_21_9)
        )
        cropAdapter = CropNewAdapter(this)

        cropAdapter.submitList(mutableListOf)

        // The first entry, index 0, starts out selected.
        cropAdapter.selectedPosition = INITIAL_VALUE

        cropAdapter.setOnItemClickListener(df0(this))

        binding.recyclerviewCropVideo.adapter = cropAdapter

    }

    override fun initData() {
        // Each "WX_CODE_SHARE" event raises the value stored under "share_type" by one and then
        // starts an export.
        LiveDataBus.getLiveData("WX_CODE_SHARE").observeSticky(
            this,
            Observer {
                val shareCount = g70.b("share_type")!!
                g70.e(shareCount + 1, "share_type")
                exportVideo2()
            }
        )
    }

    /**
     * Returns the transition that follows the asset at assetIndex: the first effect whose "from"
     * equals the index or whose "to" equals index + 1. initView passes index - 1 to get the
     * transition before an asset; for the first asset that is -1, which matches only an effect
     * with "from" -1 or "to" 0. It returns null when there is no lane 0 or no match.
     */
    fun findTransitionEffect(assetIndex: Int): HVEEffect? {
        var transEffect: HVEEffect? = null
        val timeLine = editor!!.timeLine
        val videoLane: HVEVideoLane = timeLine.getVideoLane(0)
            ?: return null
        val effects = videoLane.transitionEffects
        for (i in 0 until effects.size) {
            transEffect = videoLane.transitionEffects[i] as HVEEffect
            if (transEffect.getIntVal("from") == assetIndex) {
                return transEffect
            }
            if (transEffect.getIntVal("to") == assetIndex + 1) {
                return transEffect
            }
        }
        return null
    }



    companion object {
        const val INITIAL_VALUE = 0
    }

    fun isPlayButtonSelected(): Boolean {
        return if (binding.playbtn == null) {
            false
        } else {
            binding.playbtn.isSelected
        }
    }

    /**
     * Shows a loading dialog, builds the output path from the fg and jg results, and exports the
     * editor timeline at 1920x1080 to that path.
     */
    fun exportVideo2() {
        showLoading("正在操作中...")
        val b =
            fg.a(this, jg.k(this, ".mp4", "视频尺寸裁剪")).toString()
        val property = HVEVideoProperty(1920, 1080)
        HVEExportManager().exportVideo(
            editor,
            object : HVEExportManager.HVEExportVideoCallback {
                // Compile callbacks may arrive off the UI thread, so dismissing the dialog and
                // showing the toast are run on it.
                override fun onCompileFailed(p0: Int, p1: String?) {
                    runOnUiThread { dismissLoading(); AppUtils.showShortToastCenter(this@VideoCutSizeHwActivity, "裁剪失败") }
                }

                override fun onCompileFinished(p0: String?, p1: Uri?) {

                    // Raises the value stored under "VIDEO_TAG_CUTSIZE" by one after a finished
                    // export. The z60 object then receives this activity, the output path and an
                    // ActivityTask.
                    val videoTag = g70.b("VIDEO_TAG_CUTSIZE")!! + 1
                    Log.i("=======", "VIDEO_TAG_CUTSIZE：$videoTag")

                    g70.e(videoTag,"VIDEO_TAG_CUTSIZE")
                    z60(this@VideoCutSizeHwActivity, b,
                        ActivityTask(0, this@VideoCutSizeHwActivity, b)
                    )
                }

                // p0 and p1 are passed to ProgressUpdater, which is posted to the preview view so
                // it runs on the UI thread.
                override fun onCompileProgress(p0: Long, p1: Long) {
                    com.tencent.mm.opensdk.utils.Log.i("=====", "p0:" + p0 + "   p1:" + p1)
                    com.tencent.mm.opensdk.utils.Log.i("=====", "p0:$p0   p1:$p1")
                    binding.preview.post(
                        ProgressUpdater(
                            this@VideoCutSizeHwActivity,
                            p0,
                            p1
                        )
                    )
                }
            },
            property,
            b
        )
    }

    /**
     * Sets the rotation on the first asset of lane 0 and resizes it. At 90 or 270 degrees it uses
     * the cached rotated size; otherwise it uses cropWidth and cropHeight. The crop view is then
     * rotated by -degree and the frame at the current time is redrawn. If the editor, timeline,
     * lane or assets are missing, it returns before changing anything; rotation is updated only
     * once the timeline exists.
     */
    fun applyRotation(degree: Int) {
        if (editor == null) return
        if (editor!!.timeLine == null) return
        rotation = degree
        val lane = editor!!.timeLine.getVideoLane(0) ?: return
        val assets = lane.assets
        if (assets == null || assets.isEmpty()) return

        val asset = assets[0]
        if (rotatedWidth == 0f || rotatedHeight == 0f) {
            // im.a receives the surface height before its width, followed by the crop size; its
            // two results are stored as the rotated width and height.
            val rotatedSize: FloatArray = im.a(
                editor!!.surfaceHeight.toFloat(),
                editor!!.surfaceWidth.toFloat(),
                cropWidth,
                cropHeight
            )
            rotatedWidth = rotatedSize[0]
            rotatedHeight = rotatedSize[1]
        }

        (asset as HVEVisibleAsset).setRotation(degree.toFloat())
        if (degree == 90 || degree == 270) {
            asset.setSize(rotatedWidth, rotatedHeight)
        } else {
            asset.setSize(cropWidth, cropHeight)
        }
        binding.imageCropView.rotateCrop(binding.imageCropView.getCrop(), cropRect, -degree)
        editor!!.refresh(editor!!.timeLine.currentTime)
    }

    /**
     * Applies the ratio of entry type of the ratio list: 0 free (the whole picture), 1 the
     * picture's own ratio, then 9:16, 16:9, 1:1, 4:3, 3:4, 2.35:1, 9:21 and 21:9.
     */
    fun changeCropType(type: Int) {
        val cropView = binding.imageCropView
        // Ratios are width over height: type 2 gives 9/16 = 0.5625 and type 7 gives 2.35. Type 0
        // and any unknown type give 0.
        val ratio = when (type) {
            1 -> cropView.getPictureRatio()
            2 -> 9f / 16f
            3 -> 16f / 9f
            4 -> 1f
            5 -> 4f / 3f
            6 -> 3f / 4f
            7 -> 2.35f
            8 -> 9f / 21f
            9 -> 21f / 9f
            else -> 0f
        }
        cropView.setCropRatio(ratio)
    }



    override fun onCropChanged() {

    }

    /**
     * Result of the rm.b call made from onWatchAd. On success it exports and raises the value
     * stored under "WATCH_TV_VIDEO_TAG_CUTSIZE" by one; on failure it only logs a non-null
     * message.
     */
    override fun o(isSuccess: Boolean, message: String?) {
        if (isSuccess) {
            exportVideo2()
            val videoTag = g70.b("WATCH_TV_VIDEO_TAG_CUTSIZE")!! + 1
            Log.i("=======", "WATCH_TV_VIDEO_TAG_CUTSIZE：$videoTag")
            g70.e(videoTag,"WATCH_TV_VIDEO_TAG_CUTSIZE")
        } else if (message != null) {
            Log.e("===VideoZipActivity", message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:$requestCode")
        Log.i("===", "resultCode:$resultCode")
        // Hands the result to the Tencent SDK, which reports the QQ share outcome to
        // shareCallback.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The editor is stopped whenever the screen is destroyed.
        editor?.stopEditor()
    }

    /**
     * Playback halts with the screen, so the play button is reset to unselected to match.
     */
    override fun onPause() {
        super.onPause()
        editor?.let {
            it.pauseTimeLine()
        }
        binding.playbtn.isSelected = false
    }

    override fun onPlayFailed() {

    }

    override fun onPlayFinished() {
        binding.playbtn.isSelected = false
    }

    /**
     * Progress updates are applied on the UI thread through SeekProgressRunnable.
     */
    override fun onPlayProgress(duration: Long) {
        this@VideoCutSizeHwActivity.runOnUiThread(
            SeekProgressRunnable(
                this@VideoCutSizeHwActivity,
                duration
            )
        )
    }

    override fun onPlayStopped() {

    }

    fun s() {

    }

    /**
     * Receives QQ share results forwarded from onActivityResult; only a completed share leads to
     * an export.
     */
    class ShareCallback(private val activity: VideoCutSizeHwActivity) : IUiListener {

        override fun onError(errorInfo: UiError) {
            x.j(
                StringBuilder().append("-----").append(errorInfo.errorDetail).append("-----").append(errorInfo.errorCode),
                errorInfo.errorMessage,
                "===44onError"
            )
        }

        override fun onWarning(code: Int) {
            Log.d("====444onWarning", (-19).toString())


        }

        /**
         * Raises the value stored under "share_type_qq" by one, then starts the export on the
         * owning activity.
         */
        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")

            val type = "share_type_qq"
            val shareCount = g70.b(type)!! + 1
            g70.e(shareCount,type)

            activity.exportVideo2()

        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
    }

    /**
     * Maps CommentDialog choices to actions: watching an ad, adjusting a stored value, or sharing.
     */
    class CommentDialogListener(private val activity: VideoCutSizeHwActivity) : CommentDialog.CommentListener {

        override fun onWatchAd() {
            // The activity is passed three times; as an rm.b it gets the result in o.
            rm.b(
                activity,
                activity,
                activity
            )
        }

        fun onVipClick() {
            // Writes the value stored under "MAX_TIMES", minus one, to the "VIDEO_TAG_CUTSIZE"
            // key.
            val maxTimes: Int = g70.b("MAX_TIMES")!! - 1
            g70.e(maxTimes, "VIDEO_TAG_CUTSIZE")
        }

        override fun onShareWeChat(position: Int) {
            // Positions 0 and 1 both call p60.a with the share callback, 2 calls p60.b, and any
            // other position does nothing.
            when (position) {
                0 -> {
                    p60.a(activity, activity.shareCallback)
                }
                1 -> {
                    p60.a(activity, activity.shareCallback)

                }
                2 -> {
                    p60.b(activity, activity.shareCallback)

                }
            }
        }

        override fun onShareQq(position: Int) {
            // Positions 0 and 1 both call p60.c, 2 calls p60.d, and any other position does
            // nothing; no share callback is passed here.
            when (position) {
                0 -> {
                    p60.c(activity)
                }
                1 -> {
                    p60.c(activity)
                }
                2 -> {
                    p60.d(activity)
                }
            }
        }
    }


}
