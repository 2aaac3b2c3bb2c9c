package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.content.pm.PackageManager
import com.umeng.commonsdk.UMConfigure

/**
 * Sets up the third-party SDKs once the user has agreed to the privacy policy (on agreeing, and on
 * every later start of the app).
 */
object ym {
    @JvmStatic
    fun a(context: Context) {
        var channel = "UMENG_CHANNEL"
        try {
            val metaData = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            if (metaData != null) {
                channel = metaData.getString("UMENG_CHANNEL", channel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        UMConfigure.init(context.applicationContext, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
