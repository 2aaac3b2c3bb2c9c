package com.huawei.hms.videoeditor.ui.support

/**
 * Singleton marker state; toString gives a readable name when printed.
 */
internal object ActiveState : State {
    override fun toString(): String =
            "Active"
}
