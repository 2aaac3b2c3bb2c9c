/*
 * An unchecked exception that carries no message or cause.
 */
package com.huawei.hms.videoeditor.ui.support

class StopException : RuntimeException()
