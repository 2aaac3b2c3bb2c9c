/*
 * A clickable text span that opens the agreement screen titled 隐私政策 ("privacy policy").
 * SecrecyDialog sets it on characters 16 to 22 of its second link text.
 */
package com.bellabex.compression.tools.view

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.bellabex.compression.ui.AgreementActivity
import com.bellabex.compression.ui.SplashActivity

class PrivacyPolicySpan(splashActivity: SplashActivity): ClickableSpan(){

    private val context: Context = splashActivity
    override fun onClick(view: View) {
        AgreementActivity.AgreementLauncher.start(context,"隐私政策")
    }

}
