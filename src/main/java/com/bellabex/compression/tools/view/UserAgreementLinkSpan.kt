/*
 * A clickable text span that opens the agreement screen titled 用户协议 ("user agreement").
 * SecrecyDialog attaches it to the user-agreement link in its notice text.
 */
package com.bellabex.compression.tools.view

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.bellabex.compression.ui.AgreementActivity
import com.bellabex.compression.ui.SplashActivity

class UserAgreementLinkSpan(splashActivity: SplashActivity) : ClickableSpan(){

    private val context: Context = splashActivity
    override fun onClick(view: View) {
        AgreementActivity.AgreementLauncher.start(context,"用户协议")
    }

}
