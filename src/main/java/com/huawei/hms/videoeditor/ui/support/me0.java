/*
 * ThreadLocal whose per-thread initial value comes from the Supplier on each thread's first get.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.function.Supplier;

public final class me0 extends ThreadLocal {

    public final Supplier a;


    public me0(Supplier supplier) {
        this.a = supplier;
    }


    @Override
    public final Object initialValue() {
        return this.a.get();
    }

}
