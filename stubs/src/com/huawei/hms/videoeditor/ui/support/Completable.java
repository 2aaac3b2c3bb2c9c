// Stands for the unnamed listener interface that the NoOpListener piece implements (no served library declares it): its one member.
package com.huawei.hms.videoeditor.ui.support;

public interface Completable {
    void onCompleted();
}
