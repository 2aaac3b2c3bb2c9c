// Stands for com.tencent.open.c.b, the QQ SDK's WebView (not served).
package com.tencent.open.c;

import android.content.Context;
import android.webkit.WebView;

public class b extends WebView {
    public b(Context context) {
        super(context);
    }
}
