/*
 * Gives each thread its own java.util.Random, created on that thread's first get.
 */
package com.huawei.hms.videoeditor.ui.support

import java.util.Random

public class ThreadLocalRandomStore : ThreadLocal<Random>() {
    public override fun initialValue(): Random {
        return Random()
    }
}
