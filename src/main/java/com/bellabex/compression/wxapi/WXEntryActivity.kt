/*
 * Receives the WeChat SDK callback for login and share requests and passes its outcome on over
 * LiveDataBus. onCreate hands the launching intent to the shared BaseApplication.wxApi, which
 * calls back into onResp. onResp chooses a channel from the error code and response type, posts
 * the result there, and finishes the activity.
 */
package com.bellabex.compression.wxapi

import android.app.Activity
import android.os.Bundle
import com.bellabex.compression.base.BaseApplication
import com.bellabex.compression.tools.LiveDataBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

public class WXEntryActivity : Activity(), IWXAPIEventHandler {

    @JvmField
    var statusMessage = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If wxApi is null, handleIntent is skipped, so onResp never runs and the activity stays
        // open.
        BaseApplication.wxApi?.handleIntent(getIntent(), this)
    }

    public override fun onReq(baseReq: BaseReq?) {

    }

    public override fun onResp(baseResp: BaseResp?) {
        var errCode: Int? = null

        errCode = baseResp?.errCode
        // Codes -2 and -4 each post a fixed status text to WX_CODE_FAIL. A null response (so a
        // null errCode) or any other nonzero code falls through to the final else, which posts to
        // the same channel.
        if (errCode != null && errCode == -2) {
            statusMessage = "操作取消 !"
            LiveDataBus.getLiveData<String>("WX_CODE_FAIL").postStickyValue(statusMessage)
            finish()
        } else if (errCode != null && errCode == -4) {
            statusMessage = "请求被拒绝 !"
            LiveDataBus.getLiveData<String>("WX_CODE_FAIL").postStickyValue(statusMessage)
            finish()
        } else if (errCode != null && errCode == 0) {
            when (baseResp?.type) {
                // For type 1 the response is cast to SendAuth.Resp, and its code, not the status
                // text, is posted to WX_CODE_SUCCESS. A success of any type other than 1 or 2
                // posts nothing and leaves the activity open.
                1 -> if (0 == baseResp?.errCode) {
                    val authResp = baseResp as SendAuth.Resp
                    val finalCode = authResp.code

                    statusMessage = "登录成功"
                    LiveDataBus.getLiveData<String>("WX_CODE_SUCCESS").postStickyValue(finalCode)
                    finish()
                }
                2 -> if (0 == baseResp?.errCode) {
                    statusMessage = "分享成功"
                    // A plain event: only the screen that asked for the share counts it.
                    LiveDataBus.getLiveData<String>("WX_CODE_SHARE").post(statusMessage)
                    finish()
                }
            }
        } else {
            statusMessage = "请求失败 !"
            LiveDataBus.getLiveData<String>("WX_CODE_FAIL").postStickyValue(statusMessage)
            finish()
        }
    }
}
