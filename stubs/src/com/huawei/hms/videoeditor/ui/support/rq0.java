// Stands for the Huawei HMS SDK's download request store (not served): a is its database helper.
package com.huawei.hms.videoeditor.ui.support;

public final class rq0 {
    public pn0 a;
}
