/*
 * On confirm, stores the not-logged-in user state through g70, posts "1" on the LoginOut bus,
 * shows a bottom toast and refreshes the fragment's user display; closing does nothing.
 */
package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog02
import com.bellabex.compression.ui.fragment.MineFragment

class LogoutDialogListener(val fragment: MineFragment) : ConfirmDialog02.ConfirmListener{
    override fun onClose() {
    }

    override fun onConfirm() {
        g70.e("USER_STATES_NOTLOGIN", "USER_STATES")
        LiveDataBus.getLiveData("LoginOut").post("1")
        AppUtils.showToastBottom(fragment.requireActivity(), "已退出登录~")
        fragment.refreshUserState()
    }

}
