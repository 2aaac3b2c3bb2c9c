package com.huawei.hms.videoeditor.ui.p;

/**
 * Interface with no members.
 */
public interface el {
}
