/*
 * Subclass of uw0 whose only constructor passes 0 to the uw0 constructor.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.ui.support.uw0;

public final class ZeroStateHolder extends uw0 {

    public ZeroStateHolder() {
        super(0);
    }

}
