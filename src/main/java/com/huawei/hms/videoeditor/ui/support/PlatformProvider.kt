/*
 * Chooses a Random implementation from the Android SDK level, which is read once by reflection.
 * For example, level 33 selects RandomHolder.
 */
package com.huawei.hms.videoeditor.ui.support

import com.huawei.hms.videoeditor.ui.support.ThrowableSuppressionHelper
import kotlin.random.Random
import kotlin.random.jdk8.PlatformThreadLocalRandom

open class PlatformProvider : ThrowableSuppressionHelper() {
    final override fun createExecutor(): Random {
        val sdkInt = VersionHolder.sdkInt
        // A null SDK level or a level of 34 and up selects PlatformThreadLocalRandom.
        return if (sdkInt != null && sdkInt < 34) RandomHolder() else PlatformThreadLocalRandom()
    }

    object VersionHolder {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (t: Throwable) {
            null
        }?.let { if (it > 0) it else null }
    }
}
