// Stands for the Huawei HMS SDK's download manager settings (not served): a_5 is the request store, e the
// manager name.
package com.huawei.hms.videoeditor.ui.support;

public final class vl0 {
    public rq0 a_5;
    public String e;
}
