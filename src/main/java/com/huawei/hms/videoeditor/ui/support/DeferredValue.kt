package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.flow.Flow

/**
 * Declares no members of its own; all of them come from Flow.
 */
public interface DeferredValue<V> : Flow<V>
