// Stand-in for the Huawei Video Editor SDK's UploadProgressListener (SDK not served).
package com.huawei.hms.videoeditor.sdk.engine.ai.cloud;

public interface UploadProgressListener {
    void onUploadProgress(int progress, boolean completed);
}
