package com.huawei.hms.videoeditor.ui.support

import com.huawei.hms.videoeditor.ui.support.ThrowableSuppressionHelper as BaseProvider
import kotlin.random.Random as Platform
import kotlin.random.jdk8.PlatformThreadLocalRandom as ThreadLocalRandomProvider

open class PlatformProvider : BaseProvider() {
    final override fun createExecutor(): Platform {
        val sdkInt = VersionHolder.sdkInt
        // A null SDK level or a level of 34 and up selects ThreadLocalRandomProvider.
        return if (sdkInt != null && sdkInt < 34) RandomHolder() else ThreadLocalRandomProvider()
    }

    object VersionHolder {
        @JvmField
        val sdkInt: Int? = try {
            // Any failure to read the level, or a value that is not positive, gives null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (t: Throwable) {
            null
        }?.let { if (it > 0) it else null }
    }
}
