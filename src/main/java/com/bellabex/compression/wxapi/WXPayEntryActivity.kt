/*
 * Receives WeChat SDK payment callbacks and reports each result on WECHAT_PAY_SUCCESS as "1" or
 * "2". Both onCreate and onNewIntent pass the current intent to BaseApplication.wxApi, which calls
 * back into onResp.
 */
package com.bellabex.compression.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bellabex.compression.base.BaseApplication
import com.bellabex.compression.tools.LiveDataBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

public class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.wxApi?.handleIntent(getIntent(), this)
    }

    public override fun onNewIntent(intent: Intent) {
        // Storing the new intent keeps getIntent in step with the callback now being handled.
        setIntent(intent)
        BaseApplication.wxApi?.handleIntent(intent, this)
    }

    public override fun onReq(baseReq: BaseReq?) {
        
    }

    public override fun onResp(resp: BaseResp?) {
        // The else belongs to the innermost if, so a type-5 response with a nonzero code posts
        // "2". A null response, or one of another type, posts nothing and leaves the activity
        // open.
        if (   resp != null    )if (resp.   getType()   == 5)if (resp.   errCode   == 0){
            LiveDataBus.getLiveData<String>("WECHAT_PAY_SUCCESS").postStickyValue("1")
            finish()
        } else {
            LiveDataBus.getLiveData<String>("WECHAT_PAY_SUCCESS").postStickyValue("2")
            finish()
        }
    }
}
