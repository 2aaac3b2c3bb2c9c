/*
 * Contract for an object that reports a count and can be released.
 */
package com.huawei.hms.videoeditor.ui.support

interface HandleCounter {

    fun count(): Int

   fun release()
}
