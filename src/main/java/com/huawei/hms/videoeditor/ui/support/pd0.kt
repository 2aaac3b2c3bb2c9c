package com.huawei.hms.videoeditor.ui.support

/**
 * A scan follow-up with nothing left to do: the caller goes on by itself once the scan is started
 * (2 VideoFormatActivity's result, 3 VideoPlayActivity's renamed file).
 */
class pd0(private val kind: Int) : z60.a {
    override fun a() {
    }
}
