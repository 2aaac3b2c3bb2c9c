// Stands for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (internal in kotlinx-coroutines), the slot type of the ItemPool piece.
package com.huawei.hms.videoeditor.ui.support

abstract class PoolSlot<F>
