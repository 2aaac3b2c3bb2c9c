package com.huawei.hms.videoeditor.ui.support

/**
 * 降级平台
 */
object FallbackPlatform : BasePlatform()
