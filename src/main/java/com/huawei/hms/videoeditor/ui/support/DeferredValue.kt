package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.flow.Flow as UiErrorDispatcher

/**
 * Declares no members of its own; all of them come from UiErrorDispatcher.
 */
public interface DeferredValue<V> : UiErrorDispatcher<V>
