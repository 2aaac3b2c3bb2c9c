/*
 * Two MineFragment taps share this one listener. The action code fixed at construction picks the
 * branch when the view is clicked.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bellabex.compression.tools.view.ConfirmDialog02
import com.bellabex.compression.ui.AgreementActivity
import com.bellabex.compression.ui.fragment.MineFragment

/**
 * MineFragment click: 0 asks to log out (LogoutDialogListener does it on confirm), 1 opens the privacy policy.
 */
class bw(private val fragment: MineFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // requireActivity throws if the fragment is no longer attached, so the tap must arrive
        // while it is on screen.
        val context = fragment.requireActivity()
        // Every code other than 0 takes the privacy branch.
        if (action == 0) {
            ConfirmDialog02(context, LogoutDialogListener(fragment)).showPrompt("提示", "你是否确认退出登录?", "确定")
        } else {
            val bundle = Bundle()
            val intent = Intent(context, AgreementActivity::class.java)
            // The page to show travels only as the INTENT_KER string extra, in a Bundle attached
            // to the Intent.
            bundle.putString("INTENT_KER", "隐私政策")
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
