package com.huawei.hms.videoeditor.ui.support

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** Bitmap helper of the WeChat share: the bitmap as PNG bytes, for WXMediaMessage.thumbData. */
object BitmapUtil {
    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap?): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }
}
