// Stands for kotlinx.coroutines.Empty (private in kotlinx-coroutines' JobSupport.kt, out of the friend paths' reach): an empty job state, active or not.
package com.huawei.hms.videoeditor.ui.support

class BooleanResult(@JvmField val isActive: Boolean) {
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
