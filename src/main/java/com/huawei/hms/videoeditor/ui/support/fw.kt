package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.fragment.MineFragment

/** MineFragment's LOGIN_SUCCESS, LoginOut and PAY_SUCCESS observer (also named gw, hw): shows the new login state. */
class fw(private val fragment: MineFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.refreshUserState()
    }
}
