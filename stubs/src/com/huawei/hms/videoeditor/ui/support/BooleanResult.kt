// Stands for kotlinx.coroutines.Empty (internal in kotlinx-coroutines): an empty job state, active or not.
package com.huawei.hms.videoeditor.ui.support

class BooleanResult(@JvmField val isActive: Boolean) {
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
