/*
 * Handles clicks from a MineFragment by switching on an action code fixed at construction. Code 0
 * opens the login screen only when the stored user state matches the not-logged-in marker. Code 1
 * opens the feedback screen with an empty extras bundle. Any other code copies a fixed group
 * number to the clipboard and shows a toast. Every branch calls requireActivity, so the fragment
 * must be attached when a click arrives.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bellabex.compression.ui.FeedBackActivity
import com.bellabex.compression.ui.LoginActivity
import com.bellabex.compression.ui.fragment.MineFragment

class MineClickListener : View.OnClickListener {
    private val action: Int
    private val fragment: MineFragment

    constructor(fragment: MineFragment, action: Int) {
        this.fragment = fragment
        this.action = action
    }

    override fun onClick(view: View?) {
        when (action) {
            ACTION_CHECK_LOGIN_STATUS-> {
                // The !! throws if the lookup yields null, and only an exact match with the marker
                // opens login.
                if (g70.c("USER_STATES", "USER_STATES_NOTLOGIN")!!.equals("USER_STATES_NOTLOGIN")) {
                    val context = fragment.requireActivity()
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
            }
            ACTION_FEEDBACK-> {
                val context = fragment.requireActivity()
                val extras = Bundle()
                val intent = Intent(context, FeedBackActivity::class.java)
                intent.putExtras(extras)
                context.startActivity(intent)
            }
            else -> { // 获取剪贴板管理器
                val cmb = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("Label", "123456789")
                // 将ClipData内容放到系统剪贴板里。
                cmb.setPrimaryClip(mClipData)
                AppUtils.showToastBottom(fragment.requireActivity(), "群号已复制到剪切板！")
            }
        }
    }

    companion object {
        /**
         * Codes other than these two fall into the clipboard branch.
         */
        private const val ACTION_CHECK_LOGIN_STATUS = 0
        private const val ACTION_FEEDBACK = 1
    }
}
