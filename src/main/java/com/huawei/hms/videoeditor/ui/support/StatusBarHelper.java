/*
 * Sets the light-status-bars appearance by passing the flag as both value and mask, so other
 * appearance bits stay unchanged.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.WindowInsetsController;

public final class StatusBarHelper {

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
