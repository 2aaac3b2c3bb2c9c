// Stands for the Huawei network kit's embedded okhttp EventListener (not served): the type and its factory b,
// which VideoCutSeekCallback implements. Nothing in this app opens such a call, so no event is reported.
package com.huawei.hms.network.embedded;

import com.huawei.hms.videoeditor.ui.support.NetworkCall;

public class w {
    public interface b {
        w a(NetworkCall call);
    }
}
