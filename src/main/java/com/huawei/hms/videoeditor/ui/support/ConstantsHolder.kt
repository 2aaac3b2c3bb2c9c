/*
 * Exposes one shared AdManagerHolder instance as a static field for Java callers.
 */
package com.huawei.hms.videoeditor.ui.support

interface ConstantsHolder {
    companion object {
        @JvmField
        val defaultValue: AdManagerHolder = AdManagerHolder()
    }
}
