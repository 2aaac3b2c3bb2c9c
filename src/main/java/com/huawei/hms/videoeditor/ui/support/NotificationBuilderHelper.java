/*
 * Static one-line forwarders to setters on platform notification, shortcut and window-insets
 * builders; they return void, so callers keep using their own builder reference instead of
 * chaining.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Notification;
import android.content.pm.ShortcutInfo;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class NotificationBuilderHelper {
    public static void applyBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }

    public static void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
}
