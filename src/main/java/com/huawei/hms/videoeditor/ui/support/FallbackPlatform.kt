package com.huawei.hms.videoeditor.ui.support

import com.google.gson.internal.UnsafeAllocator as BasePlatform

/**
 * 降级平台
 */
object FallbackPlatform : BasePlatform() {
    // No way to allocate is left on this platform.
    override fun <T> newInstance(c: Class<T>): T = throw UnsupportedOperationException("Cannot allocate $c")
}
