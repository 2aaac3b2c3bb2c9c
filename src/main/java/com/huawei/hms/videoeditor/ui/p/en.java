package com.huawei.hms.videoeditor.ui.p;

/**
 * Class with no members.
 */
public final class en {
}
