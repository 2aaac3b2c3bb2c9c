/*
 * An unchecked RuntimeException that carries only a message string.
 */
package com.huawei.hms.videoeditor.ui.support

class CountException(message: String) : RuntimeException(message)
