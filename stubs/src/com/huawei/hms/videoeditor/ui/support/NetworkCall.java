// Stands for the Huawei network kit's call type (not served), the argument of its event-listener factory w.b.
package com.huawei.hms.videoeditor.ui.support;

public interface NetworkCall {
}
