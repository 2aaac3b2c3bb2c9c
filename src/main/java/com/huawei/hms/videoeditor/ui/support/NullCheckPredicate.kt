/*
 * A shared predicate returning true only for null input, reusable via INSTANCE.
 */
package com.huawei.hms.videoeditor.ui.support

class NullCheckPredicate : (Any?) -> Boolean {
    override operator fun invoke(it: Any?): Boolean {
        return it == null
    }

    companion object {
        @JvmField
        val INSTANCE: NullCheckPredicate = NullCheckPredicate()
    }
}
