/*
 * Builds request parameters for a cashier payment call and marks the request as synchronous.
 */
package com.huawei.hms.videoeditor.ui.support;

import org.json.JSONException;
import org.json.JSONObject;

public final class CashierRequest extends PayRequestBase {
    public final int type;

    public CashierRequest(int type) {
        this.type = type;
    }

    @Override
    public final JSONObject buildParams() throws JSONException {
        // Every type value, including 0, yields the same "cashier"/"main" parameters, so the field
        // does not change the output.
        switch (this.type) {
            case 0:
                return createParams("cashier", "main");
            default:
                return createParams("cashier", "main");
        }
    }

    @Override
    public final boolean isAsync() {
        // Returning false tells callers this request is not asynchronous.
        return false;
    }
}
