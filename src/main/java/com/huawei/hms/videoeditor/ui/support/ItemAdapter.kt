/*
 * Fixes BaseItemAdapter's item type to ItemEntry and adds no behaviour of its own.
 */
package com.huawei.hms.videoeditor.ui.support

internal class ItemAdapter : BaseItemAdapter<ItemEntry>()
