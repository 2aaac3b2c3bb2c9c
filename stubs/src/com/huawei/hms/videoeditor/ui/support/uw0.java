// Stands for the unnamed library base class (constructor taking an int state) that ZeroStateHolder extends (no served library declares it).
package com.huawei.hms.videoeditor.ui.support;

public class uw0 {
    public final int state;

    public uw0(int state) {
        this.state = state;
    }
}
