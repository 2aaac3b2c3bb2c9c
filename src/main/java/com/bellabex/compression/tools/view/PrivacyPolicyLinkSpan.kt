/*
 * A clickable text span that opens the agreement screen titled 隐私政策 ("privacy policy").
 * SecrecyDialog attaches it to the privacy-policy link in its notice text.
 */
package com.bellabex.compression.tools.view

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.bellabex.compression.ui.AgreementActivity
import com.bellabex.compression.ui.SplashActivity

class PrivacyPolicyLinkSpan(splashActivity: SplashActivity): ClickableSpan() {

    private val context: Context = splashActivity
    override fun onClick(widget: View) {
        AgreementActivity.AgreementLauncher.start(context,"隐私政策")
    }
}
