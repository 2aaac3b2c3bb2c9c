package com.huawei.hms.videoeditor.ui.support

/**
 * A scan follow-up with nothing left to do: the caller goes on by itself once the scan is started
 * (2 VideoFormatActivity's result, 3 VideoPlayActivity's renamed file, 0 AudioShowActivity's renamed
 * file, where it is also named n40).
 */
class pd0(private val kind: Int = 0) : z60.a {
    override fun a() {
    }
}
