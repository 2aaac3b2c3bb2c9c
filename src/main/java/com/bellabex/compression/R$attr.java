/*
 * Holds int ids for ten attributes; R$styleable repeats these values in decimal, e.g.
 * leftThumbDrawable 0x7f040297 appears there as 2130969239.
 */
package com.bellabex.compression;

public final class R$attr {
      public static final int alignOnlyOneLine=0x7f040031;
      public static final int leftThumbDrawable=0x7f040297;
      public static final int leftThumbIndex=0x7f040298;
      public static final int lineColor=0x7f04029c;
      public static final int lineHeight=0x7f04029d;
      public static final int maskColor=0x7f0402b2;
      public static final int rightThumbDrawable=0x7f040363;
      public static final int rightThumbIndex=0x7f040364;
      public static final int thumbWidth=0x7f04042a;
      public static final int tickCount=0x7f04042e;

      private R$attr() {}
}
