package com.huawei.hms.videoeditor.ui.support;

/**
 * A releasable resource. isDisposed reports whether dispose has run.
 */
public interface Disposable {

    /**
     * Dispose the resource.
     */
    void dispose();

    /**
     * @return whether the resource is disposed
     */
    boolean isDisposed();
}
