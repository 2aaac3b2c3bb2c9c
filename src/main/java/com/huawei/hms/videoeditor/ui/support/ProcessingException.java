/*
 * Unchecked exception with a message-only and a message-plus-cause constructor.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ProcessingException extends RuntimeException {

    public ProcessingException(String s) {
        super(s);
    }

    public ProcessingException(String s, Throwable e) {
        super(s, e);
    }
}
