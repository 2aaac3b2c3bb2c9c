package com.huawei.hms.videoeditor.ui.support

import com.google.gson.internal.UnsafeAllocator

/**
 * 降级平台
 */
object FallbackPlatform : UnsafeAllocator() {
    // No way to allocate is left on this platform.
    override fun <T> newInstance(c: Class<T>): T = throw UnsupportedOperationException("Cannot allocate $c")
}
