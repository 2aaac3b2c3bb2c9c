/*
 * Holds the single raw resource id audio_ex_play as an int constant.
 */
package com.bellabex.compression;

public final class R$raw {
      public static final int audio_ex_play=0x7f100000;

      private R$raw() {}
}
