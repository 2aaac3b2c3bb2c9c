// Stands for the unnamed library item type that the ItemProvider piece returns (no served library declares it).
package com.huawei.hms.videoeditor.ui.support;

public class ProvidedItem {
}
