/*
 * Trims the start or end of one video with the Huawei video editor SDK and exports it as a new
 * .mp4. initView builds an editor with one video lane holding the "type" extra's asset and loads
 * that asset's trim figures into the crop view; the seek and crop handlers use editor!! and
 * asset!!, so they need initView first. Crop drags become lane cuts, seek drags pause and seek,
 * and play callbacks move currentTime, the seek bar and playing. exportVideo3 starts from a QQ
 * share result, a WX_CODE_SHARE bus value or a true result in o.
 */
package com.bellabex.compression.ui.huawei

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bellabex.compression.R
import com.huawei.hms.videoeditor.sdk.HVEExportManager
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty
import com.huawei.hms.videoeditor.sdk.lane.HVELane
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.huawei.hms.videoeditor.ui.support.ActivityTask
import com.huawei.hms.videoeditor.ui.support.CallbackRunnable
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.VideoCutTouchListener
import com.huawei.hms.videoeditor.ui.support.if0
import com.huawei.hms.videoeditor.ui.support.ProgressUpdater2
import com.huawei.hms.videoeditor.ui.support.jg
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityVideoCutTimeHwBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.ui.huawei.util.VideoCropView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone

class VideoCutTimeHwActivity : BaseActivityKt<ActivityVideoCutTimeHwBinding>(),
    HuaweiVideoEditor.PlayCallback, rm.b {
    /**
     * The "type" extra, passed unchanged to appendVideoAsset.
     */
    var type: String? = null
    /**
     * Result of the latest cutAsset call; the crop view is reset only when it is true.
     */
    var cutSucceeded = false

    @JvmField var editor: HuaweiVideoEditor? = null
    /**
     * Every handler that clears it also copies it into viewPlays' selected state so the button
     * matches.
     */
    @JvmField var playing = false
    @JvmField var asset: HVEAsset? = null
    /**
     * Timeline position in milliseconds, kept equal to the seek bar progress.
     */
    @JvmField var currentTime: Long? = 0L
    @JvmField var totalDuration: Long? = 0L
    /**
     * UTC keeps the zone offset out, so 75000 ms prints 01:15; whole hours drop off, so 3660000
     * prints 01:00.
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val shareCallback = ShareListener(this)

    override fun initListener() {
        binding.viewPlays.setOnClickListener(v8(this, 12))
        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for user drags and for progress set in onPlayProgress alike; seeking only while
            // paused keeps playback updates from seeking the timeline.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.startTime.text = timeFormat.format(progress)
                currentTime = progress.toLong()
                if (!playing) {
                    editor!!.seekTimeLine(currentTime!!)
                }
            }

            // Pausing on grab means every progress change of the drag that follows reaches
            // seekTimeLine.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (playing) {
                    editor!!.pauseTimeLine()
                    playing = false
                    binding.viewPlays.setSelected(playing)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (playing) {
                    editor!!.pauseTimeLine()
                    playing = false
                    binding.viewPlays.setSelected(playing)
                }
            }
        })
        binding.mVideoCropView.setCutVideoListener(object : VideoCropView.CutListener {
            override fun onCutStart() {}
            // isCanMove 0 selects the start edge and any other value the end; a zero cutTime skips
            // the lane update but still refreshes the duration below.
            override fun onCutChanged(isCanMove: Int, cutTime: Long) {
                Log.i("=====", "cutTime:" + cutTime + "  isCanMove:" + isCanMove)
                // 1 trims the start of the asset, -1 trims its end
                val trimType = if (isCanMove == 0) 1 else -1
                var time = cutTime
                if (time != 0L) {
                    // a negative cut may not give back more than was trimmed
                    if (time < 0L) {
                        // E.g. trimIn 2000 and cutTime -3000 give -2000; positive amounts pass
                        // unclamped.
                        if (trimType == 1 && -time > asset!!.trimIn) {
                            time = -asset!!.trimIn
                        } else if (trimType == -1 && -time > asset!!.trimOut) {
                            time = -asset!!.trimOut
                        }
                    }
                    // A local copy lets the null check hold for the cut calls although asset is a
                    // mutable field.
                    val selectedAsset = asset
                    if (selectedAsset != null && editor != null && editor!!.timeLine != null) {
                        // The lane comes from the asset's own laneIndex; the duration refresh
                        // below reads lane 0.
                        val videoLane: HVELane? = editor!!.timeLine.getVideoLane(
                            asset!!.laneIndex
                        )
                        if (videoLane != null) {
                            cutSucceeded = if (trimType > 0) {
                                videoLane.cutAsset(selectedAsset.index, time, HVELane.HVETrimType.TRIM_IN)
                            } else {
                                videoLane.cutAsset(selectedAsset.index, time, HVELane.HVETrimType.TRIM_OUT)
                            }
                            // Zeroing the offsets and pending cutTime and copying the new trim
                            // figures makes the next drag measure from the new edges; the runnable
                            // is posted to run after this callback.
                            if (cutSucceeded) {
                                val mVideoCropView = binding.mVideoCropView
                                val trimIn = asset!!.trimIn
                                val trimOut = asset!!.trimOut
                                val duration = asset!!.duration
                                mVideoCropView.startOffset = 0.0
                                mVideoCropView.endOffset = 0.0
                                mVideoCropView.cutTime = 0L
                                mVideoCropView.trimIn = trimIn
                                mVideoCropView.trimOut = trimOut
                                mVideoCropView.duration = duration
                                mVideoCropView.post(CallbackRunnable(mVideoCropView, 15))
                            }
                        }
                    }
                }
                // Also runs after zero or failed cuts; lowering the seek bar max pulls a larger
                // progress down to the new end.
                if (asset != null) {
                    totalDuration = editor!!.timeLine.getVideoLane(0).duration
                    binding.endTime.text = timeFormat.format(totalDuration)
                    binding.prossBar.max = totalDuration!!.toInt()
                }
            }

            override fun onCutPause() {
                editor!!.pauseTimeLine()
            }
        })
        binding.mVideoCropView.setOnTouchListener(
            VideoCutTouchListener(
                this
            )
        )
        binding.viewConfirm.setOnClickListener(sc(this, 18))
    }

    override fun initView() {
        type = intent.getStringExtra("type")
        editor = HuaweiVideoEditor.create(applicationContext)
        editor!!.initEnvironment()
        editor!!.setPlayCallback(this)
        editor!!.setDisplay(binding.videoPlay)
        editor!!.timeLine.appendVideoLane().appendVideoAsset(type)
        totalDuration = editor!!.timeLine.duration
        binding.prossBar.max = totalDuration!!.toInt()
        binding.endTime.text = timeFormat.format(totalDuration)
        // the asset under the current play position
        var selectedAsset: HVEAsset? = null
        if (editor!!.timeLine != null) {
            // If currentTime is still its initial 0, the asset that starts the lane is picked.
            val time = currentTime
            val videoLane: HVELane = editor!!.timeLine.getVideoLane(0)
            val endTime = videoLane.endTime
            // At exactly the lane's end, e.g. time 10000 with endTime 10000, the half-open check
            // below matches nothing, so the last asset is used.
            if (time != null && time == endTime) {
                selectedAsset = videoLane.getAssetByIndex(videoLane.assets.size - 1)
            } else {
                val assets: List<HVEAsset> = editor!!.timeLine.getVideoLane(0)?.assets ?: ArrayList()
                // Each asset covers [startTime, endTime), so a time on a boundary belongs to the
                // later asset.
                for (index in 0 until assets.size) {
                    val laneAssets: List<HVEAsset> = editor!!.timeLine.getVideoLane(0)?.assets ?: ArrayList()
                    val candidate = laneAssets[index]
                    if (time!! >= candidate.startTime && time < candidate.endTime) {
                        selectedAsset = candidate
                        break
                    }
                }
            }
        }
        asset = selectedAsset
        val mVideoCropView = binding.mVideoCropView
        // Throws if no asset matched, as for an empty lane; everything below needs it.
        val duration = asset!!.duration
        val originLength = asset!!.originLength
        val trimIn = asset!!.trimIn
        val trimOut = asset!!.trimOut
        mVideoCropView.duration = duration
        mVideoCropView.originLength = originLength
        mVideoCropView.trimIn = trimIn
        mVideoCropView.trimOut = trimOut
        // Each paint is handed to the view before its colour is set; the view holds that same
        // object, so it sees the colour.
        val borderPaint = Paint()
        mVideoCropView.borderPaint = borderPaint
        borderPaint.color = mVideoCropView.borderColor
        borderPaint.isAntiAlias = true
        val maskPaint = Paint()
        mVideoCropView.maskPaint = maskPaint
        maskPaint.color = ContextCompat.getColor(mVideoCropView.context, R.color.translucent_black_45)
        maskPaint.isAntiAlias = true
        val blackPaint = Paint()
        mVideoCropView.blackPaint = blackPaint
        blackPaint.color = Color.BLACK
        blackPaint.isAntiAlias = true
        // The cast throws unless the asset is a video asset, which appendVideoAsset gives here.
        binding.videoTrackView.setVideoAsset(asset as HVEVideoAsset?)
    }

    override fun initData() {
        setupToolbar(binding.toolbar, "视频时长裁剪")
        // The next assignment replaces this one, leaving a fullscreen layout with dark status bar
        // icons over a transparent bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Tied to this activity's lifecycle; each delivered value runs ShareEventHandler and so
        // exportVideo3.
        LiveDataBus.getLiveData<String>("WX_CODE_SHARE")
            .observeSticky(this, Observer(ShareEventHandler(this)))
    }

    fun exportVideo3() {
        // Loading is dismissed here only on failure; on success desFile goes on to z60.
        showLoading("正在操作中...")
        // Computed once and reused as the export target and for the calls made after success.
        val desFile = fg.a(this, jg.k(this, ".mp4", "视频时长裁剪")).toString()
        val hveVideoProperty = HVEVideoProperty(1920, 1080)
        HVEExportManager().exportVideo(
            editor,
            object : HVEExportManager.HVEExportVideoCallback {
                override fun onCompileProgress(p0: Long, p1: Long) {
                    com.tencent.mm.opensdk.utils.Log.i("=====", "p0:$p0   p1:$p1")
                    com.tencent.mm.opensdk.utils.Log.i("=====", "p0:$p0   p1:$p1")
                    binding.endTime.post(ProgressUpdater2(this@VideoCutTimeHwActivity, p0, p1))
                }

                override fun onCompileFinished(p0: String?, p1: Uri?) {
                    //添加次数
                    val times = g70.b("VIDEO_CUT_TIME")!! + 1
                    Log.i(
                        "=======",
                        "VIDEO_CUT_TIME：" + times
                    )
                    g70.e(times, "VIDEO_CUT_TIME")
                    z60(
                        this@VideoCutTimeHwActivity,
                        desFile,
                        ActivityTask(1, this@VideoCutTimeHwActivity, desFile)
                    )
                }

                override fun onCompileFailed(p0: Int, p1: String?) {
                    runOnUiThread { dismissLoading(); AppUtils.showShortToastCenter(this@VideoCutTimeHwActivity, "裁剪失败") }
                }
            },
            hveVideoProperty,
            desFile
        )
    }

    override fun o(result: Boolean, reason: String?) {
        // The export is requested before the WATCH_TV_VIDEO_CUT_TIME count, so a null from g70.b
        // there throws after the export has started.
        if (result) {
            exportVideo3()
            //保存看视频的时候的次数
            val times = g70.b("WATCH_TV_VIDEO_CUT_TIME")!! + 1
            Log.i(
                "=======",
                "WATCH_TV_VIDEO_CUT_TIME：" + times
            )
            g70.e(times, "WATCH_TV_VIDEO_CUT_TIME")
        } else if (reason != null) {
            Log.e("===VideoZipActivity", reason)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:" + requestCode)
        Log.i("===", "resultCode:" + resultCode)
        // This forwarding is what brings a QQ share's outcome to shareCallback, whose onComplete
        // starts the export.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (editor != null) {
            editor!!.stopEditor()
        }
    }

    override fun onPause() {
        super.onPause()
        // Safe call as the editor may not exist yet; playing and the button reset either way.
        editor?.pauseTimeLine()
        playing = false
        binding.viewPlays.setSelected(playing)
    }

    override fun onPlayProgress(progress: Long) {
        com.tencent.mm.opensdk.utils.Log.i("====", "onPlayProgress")
        // Setting progress also fires onProgressChanged, which updates startTime and currentTime
        // but does not seek while playing is true.
        currentTime = progress
        binding.prossBar.progress = progress.toInt()
        runOnUiThread(if0(this, progress))
    }

    override fun onPlayFinished() {
        com.tencent.mm.opensdk.utils.Log.i("====", "onPlayFinished")
        // Clearing playing here lets the next seek bar change seek the timeline again.
        playing = false
        binding.viewPlays.setSelected(playing)
    }

    override fun onPlayFailed() {}
    override fun onPlayStopped() {
        com.tencent.mm.opensdk.utils.Log.i("====", "onPlayStopped")
        playing = false
        binding.viewPlays.setSelected(playing)
    }

    companion object {
        const val defaultLaneIndex: Int = 0
    }
}
