package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.fragment.MineFragment

/** MineFragment's PAY_SUCCESS observer: shows the VIP state and its expiry. */
class hw(private val fragment: MineFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.refreshUserState()
    }
}
