/*
 * Holds one menu id, menu_select_file, as an int constant.
 */
package com.bellabex.compression;

public final class R$menu {
      public static final int menu_select_file=0x7f0d0000;

      private R$menu() {}
}
