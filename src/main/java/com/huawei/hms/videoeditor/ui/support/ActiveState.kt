package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.NotCompleted as State

/**
 * Singleton marker state; toString gives a readable name when printed.
 */
internal object ActiveState : State {
    override fun toString(): String =
            "Active"
}
