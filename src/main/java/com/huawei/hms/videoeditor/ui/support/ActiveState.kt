/*
 * A singleton NotCompleted marker whose only behavior is printing itself as "Active".
 */
package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.NotCompleted

internal object ActiveState : NotCompleted {
    override fun toString(): String =
            "Active"
}
