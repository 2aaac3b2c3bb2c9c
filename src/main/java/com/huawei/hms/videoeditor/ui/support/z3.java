package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * The app's one audio preview player. a is the shared instance (created by the list screens with
 * a double-checked lock), b the MediaPlayer it owns. b() releases both, so the next screen makes
 * a fresh pair.
 */
public final class z3 {
    public static volatile z3 a;
    public static MediaPlayer b;

    public z3() {
        b = new MediaPlayer();
    }

    /**
     * Plays path from its start; a file the player can't open is logged and leaves it stopped.
     */
    public static void c(String path) {
        MediaPlayer player = b;
        if (player == null) {
            return;
        }
        try {
            player.reset();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e("z3", "cannot play " + path, e);
        }
    }

    public static void b() {
        MediaPlayer player = b;
        b = null;
        a = null;
        if (player != null) {
            player.release();
        }
    }
}
