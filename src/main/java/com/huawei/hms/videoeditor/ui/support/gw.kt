package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.fragment.MineFragment

/** MineFragment's LoginOut observer: shows the logged-out state. */
class gw(private val fragment: MineFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.refreshUserState()
    }
}
