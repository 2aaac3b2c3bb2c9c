/*
 * Forwards RxFFmpeg listener callbacks to a callback object and logs finishes and errors.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import com.bellabex.compression.ui.video.MontageTaskListener
import com.tencent.mmkv.MMKV
import io.microshow.rxffmpeg.RxFFmpegInvoke

/** The RxFFmpeg subscriber: counts a finished run under tag. */
class FfmpegProgressListener(@JvmField val tag: String, @JvmField val callback: lf.a) : RxFFmpegInvoke.IFFmpegListener {
    /**
     * Uses the tag "VIDEO_MONTAGE" with the montage listener as the callback.
     */
    constructor(montageActivity: MontageTaskListener) : this("VIDEO_MONTAGE", montageActivity)

    override fun onFinish() {
        val mmkv: MMKV? = g70.a
        // The !! throws NullPointerException if g70.b returns null for this tag.
        val count = g70.b(tag) !!.toInt() + 1
        Log.i("=======","$tag：$count")
        g70.e(count,tag.toString())
        callback.onFinish()
    }

    override fun onProgress(progress: Int, progressTime: Long) {
        // Drops 0 and 100; completion is reported through onFinish.
        if (progress in 1..99){
            callback.onProgress(progress)
        }
    }

    override fun onCancel() {
        callback.onCancel()
    }

    override fun onError(message: String) {
        Log.e("------",message)
        // Only the log receives the message; the callback gets no details.
        callback.a()
    }
}
