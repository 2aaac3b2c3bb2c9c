// Stands for the Alipay SDK's rpc request base that CashierRequest extends (Alipay internals are not served).
package com.huawei.hms.videoeditor.ui.support;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PayRequestBase {
    public abstract JSONObject buildParams() throws JSONException;

    public abstract boolean isAsync();

    public JSONObject createParams(String type, String method) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("method", method);
        return params;
    }
}
