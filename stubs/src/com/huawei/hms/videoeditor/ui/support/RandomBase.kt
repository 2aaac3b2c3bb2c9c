// Stands for kotlin.random.AbstractPlatformRandom (internal in kotlin-stdlib): a kotlin Random drawing from a java.util.Random.
package com.huawei.hms.videoeditor.ui.support

abstract class RandomBase : kotlin.random.Random() {
    abstract fun getImpl(): java.util.Random

    override fun nextBits(bitCount: Int): Int =
        (getImpl().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
