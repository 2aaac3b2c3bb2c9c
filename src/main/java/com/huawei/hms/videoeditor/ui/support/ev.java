/*
 * Declares setting a dislike callback and showing the dislike dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

/**
 * 不喜欢弹出交互
 */
public interface ev {

    void setDislikeCallback(xk callback);

    void showDislikeDialog();
}
