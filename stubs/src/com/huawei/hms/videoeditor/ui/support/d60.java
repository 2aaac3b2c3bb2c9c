// Stands for the unnamed library base interface that the se0 piece extends (no served library declares it).
package com.huawei.hms.videoeditor.ui.support;

public interface d60 {
}
