/*
 * Base holding a nullable shared-flow slot array with public count and capacity.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

internal abstract class ItemPool<S : AbstractSharedFlowSlot<*>?> {
    protected var slots: Array<S?>? = null

    var count: Int = 0
    var capacity: Int = 0
}
