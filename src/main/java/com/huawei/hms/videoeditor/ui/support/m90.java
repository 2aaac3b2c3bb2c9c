/*
 * Empty abstract class carrying only the annotation with its integer array.
 */
package com.huawei.hms.videoeditor.ui.support;

@com.lorradex.bu.u(u = {0, 79, 80, 81, 1569})
public abstract class m90 {
}
