/*
 * Three MineFragment taps share this one listener. The action code given at construction picks the
 * screen that is opened.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.bellabex.compression.ui.AgreementActivity
import com.bellabex.compression.ui.PersonListActivity
import com.bellabex.compression.ui.fragment.MineFragment

/**
 * MineFragment click: 0 opens the account settings, 1 the user agreement, 2 the app's permission settings.
 */
class cw(private val fragment: MineFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = fragment.requireActivity()
        // The else branch catches every code other than 0 and 1, so any unknown code also opens
        // the system settings page.
        when (action) {
            0 -> context.startActivity(Intent(context, PersonListActivity::class.java))
            1 -> {
                val bundle = Bundle()
                val intent = Intent(context, AgreementActivity::class.java)
                // The agreement screen learns which document to show from the INTENT_KER extra,
                // the same key bw uses for the privacy policy.
                bundle.putString("INTENT_KER", "用户协议")
                intent.putExtras(bundle)
                // The settings Intent's package Uri is built from this app's own package name, so
                // the system opens this app's details page.
                context.startActivity(intent)
            }
            else -> context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
        }
    }
}
