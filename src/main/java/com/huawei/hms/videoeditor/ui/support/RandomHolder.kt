package com.huawei.hms.videoeditor.ui.support

import java.util.Random
import kotlin.random.AbstractPlatformRandom

// Hands out one Random instance per thread.
internal class RandomHolder : AbstractPlatformRandom() {
    val randomStore = ThreadLocalRandomStore()

    /**
     * Each thread gets its own Random, created on that thread's first call.
     */
    override val impl: Random get() {
        return randomStore.get()
    }

}
