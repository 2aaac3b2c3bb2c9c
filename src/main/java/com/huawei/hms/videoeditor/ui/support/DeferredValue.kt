package com.huawei.hms.videoeditor.ui.support

/**
 * Declares no members of its own; all of them come from UiErrorDispatcher.
 */
public interface DeferredValue<V> : UiErrorDispatcher<V>
