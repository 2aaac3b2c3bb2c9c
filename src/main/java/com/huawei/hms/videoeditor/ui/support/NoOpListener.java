/*
 * A Completable whose onCompleted does nothing; because the method is final, subclasses cannot
 * change that.
 */
package com.huawei.hms.videoeditor.ui.support;

public class NoOpListener implements Completable {
    @Override
    public final void onCompleted() {
    }
}
