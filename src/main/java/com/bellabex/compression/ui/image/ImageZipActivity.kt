/*
 * Shows the images passed in through the intent's "type" extra and compresses them in one of three
 * modes picked by compressMode. initData attaches listeners to the radio groups and seek bars, and
 * compressImages reads compressMode, outputFormat, targetScale and the typed width and height at
 * the moment it runs. Mode 1 writes under DCIM/Compression on external storage, the same folder
 * ImageZipListActivity scans to list results. Compression is started again from three completion
 * paths: a WX_CODE_SHARE bus event, a completed QQ share through ShareCallback, and a successful
 * result in o. Each of these also reads a g70 value under its own key and passes that value plus
 * one to g70.e.
 */
package com.bellabex.compression.ui.image

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.ImageZipListener
import com.huawei.hms.videoeditor.ui.support.ek0
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.i9
import com.huawei.hms.videoeditor.ui.support.km
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.lm
import com.huawei.hms.videoeditor.ui.support.nm
import com.huawei.hms.videoeditor.ui.support.om
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.VideoCutSeekCallback
import com.huawei.hms.videoeditor.ui.support.ImageZipCallback
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.sc0
import com.huawei.hms.videoeditor.ui.support.ut
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.vt
import com.huawei.hms.videoeditor.ui.support.wt
import com.huawei.hms.videoeditor.ui.support.x
import com.huawei.hms.videoeditor.ui.support.xt
import com.huawei.hms.videoeditor.ui.support.yt
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.R
import com.bellabex.compression.adapter.VideoAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityImageZipBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.HintDialog
import java.io.File

/**
 * Implements rm.b through the o override below, and onWatchAd passes this activity for all three
 * arguments of rm.b.
 */
class ImageZipActivity : BaseActivityKt<ActivityImageZipBinding>(), rm.b {

    override fun initListener() {
        binding.viewConfirm.setOnClickListener(v8(this, 14))
    }

    private lateinit var adapter: VideoAdapter
    var selectedPosition: Int = 0
    /**
     * Cleared and rebuilt from mediaList at the start of every compressImages call, so it never
     * carries paths from an earlier run.
     */
    private val imagePaths = ArrayList<String>()
    val hintDialog by lazy { HintDialog(this) }
    /**
     * The QQ share calls and onActivityResult use this one instance, so Tencent delivers results
     * to the same listener.
     */
    private val shareCallback = ShareCallback()
    @JvmField
    var mediaList: ArrayList<MediaInfo> = ArrayList()

    var outputFormat: String = "png"

    // 1: default compression, 2: resize to the entered width and height, 3: scale by percentage
    var compressMode: Int = 1
    var targetSize: Int = 500
    var targetScale: Int = 50

    companion object {
        const val NONE: Int = 0
    }

    /**
     * Reads the media list before the adapter is built, so the list shows exactly the items passed
     * in. Also subscribes to WX_CODE_SHARE, whose events run compression.
     */
    override fun initView() {
        setupToolbar(binding.toolbar, getString(R.string.image_zip))
        mediaList = intent.getParcelableArrayListExtra<MediaInfo?>("type") as ArrayList<MediaInfo>
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.mImageRecyclerView.layoutManager = layoutManager

        // Turning off change animations stops RecyclerView from cross-fading a row when that item
        // is rebound.
        val simpleItemAnimator = binding.mImageRecyclerView.itemAnimator as SimpleItemAnimator
        simpleItemAnimator.supportsChangeAnimations = false

        adapter = VideoAdapter()
        adapter.submitList(mediaList)
        binding.mImageRecyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position -> }

        // On each event, the g70.b value for "share_type" goes back to g70.e plus one before
        // compression runs; the !! throws if g70.b yields null.
        LiveDataBus.getLiveData("WX_CODE_SHARE")
            .observeSticky(this, androidx.lifecycle.Observer<Any?> {
                val shareType = g70.b("share_type")!!
                g70.e(shareType + 1, "share_type")

                compressImages()
            })
    }

    override fun initData() {
        binding.rgStyle.setOnCheckedChangeListener(lm(this))
        binding.rgFormat.setOnCheckedChangeListener(km(this))
        binding.skSize.setOnSeekBarChangeListener(nm(this))
        binding.skScale.setOnSeekBarChangeListener(om(this))
    }

    /**
     * Runs only the branch whose number matches compressMode, and any other value does nothing.
     * Modes 2 and 3 show a loading indicator and call execute() on the object that i9.b or i9.c
     * returns. Mode 1 queues one job per source on a serial executor.
     */
    fun compressImages() {
        imagePaths.clear()

        for (mediaInfo: MediaInfo in mediaList) {
            imagePaths.add(mediaInfo.path)
        }

        if (compressMode == 2) {
            // Empty or non-numeric input leaves this mode without starting, before any loading
            // indicator is shown.
            val edWidth: Int = binding.edWidth.text.toString().toIntOrNull() ?: return
            val edHeight: Int = binding.edHeight.text.toString().toIntOrNull() ?: return
            showLoading(getString(R.string.audio_pross))
            val listener = ek0(this)
            i9.outputs.clear()
            i9.b(
                this,
                imagePaths,
                edWidth,
                edHeight,
                outputFormat,
                listener
            ).execute()
        }

        if (compressMode == 1) {
            val builder: yt.a = yt.a(this)
            // imagePaths holds only Strings, so each entry here goes through the wt branch. Any
            // type other than File, String or Uri raises IllegalArgumentException.
            for (mediaInfo: Any in imagePaths) {
                when (mediaInfo) {
                    is File -> {
                        builder.g.add(vt(mediaInfo))
                    }

                    is String -> {
                        builder.g.add(wt(mediaInfo))
                    }

                    is Uri -> {
                        builder.g.add(xt(builder, mediaInfo))
                    }

                    else -> {
                        throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
                    }
                }
            }
            // Built from the external storage root, so the result is the same folder that
            // ImageZipListActivity scans.
            val zipCacheDir: String = Environment.getExternalStorageDirectory().path + "/DCIM/Compression"

            builder.c = 10
            builder.b = zipCacheDir

            builder.f = sc0(4)
            builder.d = VideoCutSeekCallback(this)
            builder.e = ImageZipCallback(this)

            val zip: yt = yt(builder)

            val images = zip.f
            val errorCallback = zip.d
            if (images == null || images.size == 0 && errorCallback != null) {
                errorCallback!!.onError(NullPointerException("image file cannot be null"))
            }
            // Each source is queued on AsyncTask.SERIAL_EXECUTOR, which runs tasks one at a time
            // in submission order. Each source is also removed from zip.f as it goes, so zip.f is
            // empty when the loop ends.
            val iterator = images.iterator()
            while (iterator.hasNext()) {
                val fileSource = iterator.next()
                AsyncTask.SERIAL_EXECUTOR.execute(ut(zip, builder.a, fileSource))
                iterator.remove()
            }
        }

        if (compressMode == 3) {
            showLoading(getString(R.string.audio_pross))
            // Turns the integer percent into a factor, for example 50 gives 0.5, 100 gives 1.0 and
            // 0 gives 0.0.
            val scale = targetScale.toFloat() / 100
            val listener = ImageZipListener(this)
            i9.outputs.clear()
            i9.c(
                this,
                imagePaths,
                scale,
                outputFormat,
                listener
            ).execute()
        }
    }

    /**
     * Implements z60.a with an a() that does nothing.
     */
    class EmptyActionCallbackOne : z60.a {
        override fun a() {
        }
    }

    /**
     * This is an inner class so that onComplete can call compressImages on the enclosing activity.
     * Only a completed share runs compression again; error, warning and cancel only log.
     */
    inner class ShareCallback : IUiListener {
        override fun onError(error: UiError) {
            val log = StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode)
            x.j(log, error.errorMessage, "===44onError")
        }

        override fun onWarning(code: Int) {
            Log.d("====444onWarning", (-19).toString())
        }

        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            val shareType = g70.b("share_type_qq")!!
            g70.e(shareType + 1, "share_type_qq")
            compressImages()
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
    }

    class EmptyActionCallbackTwo : z60.a {
        override fun a() {
        }
    }

    /**
     * Both buttons close the activity. Cancel first posts a sticky "look_image" value on the
     * LiveDataBus, so an observer can react after this screen is gone.
     */
    class ExitDialogListenerAlt(private val activity: ImageZipActivity) :
        ConfirmDialog.DialogListener {
        override fun onConfirm() {
            activity.finish()
        }

        override fun onCancel() {
            LiveDataBus.getLiveData("look_image").postStickyValue("look_image")
            activity.finish()
        }
    }

    /**
     * Behaves the same as ExitDialogListenerAlt in both callbacks.
     */
    class ExitDialogListener(private val activity: ImageZipActivity) :
        ConfirmDialog.DialogListener {
        override fun onConfirm() {
            activity.finish()
        }

        override fun onCancel() {
            LiveDataBus.getLiveData("look_image").postStickyValue("look_image")
            activity.finish()
        }
    }

    /**
     * On success, runs compression again, then passes the WATCH_TV_TIMES_IMAGE_ZIP value plus one
     * to g70.e and logs that new value. On failure, only a non-null message is logged.
     */
    override fun o(success: Boolean, message: String?) {
        if (success) {
            compressImages()
            val browseType = g70.b("WATCH_TV_TIMES_IMAGE_ZIP")!!
            Log.i("=======", "WATCH_TV_TIMES_IMAGE_ZIP：${browseType + 1}")
            g70.e(browseType + 1, "WATCH_TV_TIMES_IMAGE_ZIP")
        } else {
            message?.let {
                Log.e("===WATCH_TV_TIMES_IMAGE_ZIP", it)
            }
        }
    }

    /**
     * Maps share choices to p60 calls. Types 0 and 1 use p60.c or p60.a, type 2 uses p60.d or
     * p60.b, and any other type does nothing. The QQ calls pass shareCallback so that its
     * onComplete can run compression again.
     */
    class ShareDialogListener(private val activity: ImageZipActivity) :
        CommentDialog.CommentListener {
        /**
         * Reads the g70 value under MAX_TIMES and passes it minus one to g70.e under
         * TIMES_IMAGE_ZIP, so a read of 5 stores 4.
         */
        fun onVipClick() {
            val shareType = g70.b("MAX_TIMES")!!
            g70.e(shareType - 1, "TIMES_IMAGE_ZIP")
        }

        override fun onShareWeChat(type: Int) {
            when (type) {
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

        override fun onShareQq(type: Int) {
            when (type) {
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

        /**
         * The activity itself implements rm.b and is passed for all three arguments.
         */
        override fun onWatchAd() {
            rm.b(
                activity,
                activity,
                activity
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:${requestCode}")
        Log.i("===", "resultCode:${resultCode}")
        // shareCallback is passed to Tencent.onActivityResultData here, so share results delivered via activity result
        // can reach it.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareCallback)
    }

}
