// Stands for a Huawei network kit protocol value, the element type of n1.A (the kit is not served).
package com.huawei.hms.videoeditor.ui.support;

public final class uz0 {
}
