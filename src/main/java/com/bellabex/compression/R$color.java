/*
 * Maps each color name to a fixed int id, and every value here shares the prefix 0x7f06, which no
 * other class in this package uses. The fields are public static final ints set from literals, so
 * they are compile-time constants. The Java compiler copies each value into every class that reads
 * it, so a changed value reaches a caller only after that caller is recompiled.
 */
package com.bellabex.compression;

public final class R$color {
      /**
       * Values are not consecutive across the class: app_textSecondary ends at 0x7f06001f and
       * black follows at 0x7f060024, so never work out one id by counting from its neighbour.
       */
      public static final int app_backgroundSecondary=0x7f06001d;
      public static final int app_textNormal=0x7f06001e;
      public static final int app_textSecondary=0x7f06001f;
      public static final int black=0x7f060024;
      public static final int colorAccent=0x7f060032;
      public static final int colorLine=0x7f060033;
      public static final int colorPrimary=0x7f060034;
      public static final int colorRed=0x7f060035;
      public static final int colorRedText=0x7f060036;
      public static final int colorText33=0x7f060037;
      public static final int colorText66=0x7f060038;
      public static final int colorText99=0x7f060039;
      public static final int color_002251=0x7f06003a;
      public static final int color_04C15F=0x7f06003b;
      public static final int color_131415=0x7f06003c;
      public static final int color_2A2438=0x7f06003d;
      public static final int color_2B9CF0=0x7f06003e;
      public static final int color_2D2D2B=0x7f06003f;
      public static final int color_3194F5=0x7f060040;
      public static final int color_33CC00=0x7f060041;
      public static final int color_361D07=0x7f060042;
      public static final int color_3B4D8B=0x7f060043;
      public static final int color_3B86F2=0x7f060044;
      public static final int color_3E3E3E=0x7f060045;
      public static final int color_4790FA=0x7f060046;
      public static final int color_707070=0x7f060047;
      public static final int color_727779=0x7f060048;
      public static final int color_7C8DC7=0x7f060049;
      public static final int color_7D95E9=0x7f06004a;
      public static final int color_8B703B=0x7f06004b;
      public static final int color_AFAFAF=0x7f06004c;
      public static final int color_BFCEFF=0x7f06004d;
      public static final int color_C2C2C2=0x7f06004e;
      public static final int color_D5D5D5=0x7f06004f;
      public static final int color_E9E27D=0x7f060050;
      public static final int color_EAEDF3=0x7f060051;
      public static final int color_EEA73D=0x7f060052;
      public static final int color_EFEFEF=0x7f060053;
      public static final int color_FEE8CB=0x7f060054;
      public static final int color_FF7F52=0x7f060055;
      public static final int color_FFCE85=0x7f060056;
      public static final int color_FFE09E=0x7f060057;
      public static final int color_FFE4BD=0x7f060058;
      public static final int color_FFE5BF=0x7f060059;
      /**
       * Ids rise in the character-code order of the names, with uppercase before lowercase.
       * color_FFE5BF is 0x7f060059, and color_ffffb35b, whose part after the underscore starts
       * lowercase, follows at 0x7f06005a.
       */
      public static final int color_ffffb35b=0x7f06005a;
      public static final int color_text_focus=0x7f06005b;
      public static final int color_text_selected=0x7f06005c;
      public static final int color_text_unselected=0x7f06005d;
      public static final int crop_shadow_color=0x7f06005e;
      public static final int crop_shadow_wp_color=0x7f06005f;
      public static final int crop_wp_markers=0x7f060060;
      /**
       * Here the sequence breaks again, from crop_wp_markers at 0x7f060060 to 0x7f0600a3.
       */
      public static final int edit_background=0x7f0600a3;
      public static final int hint_color=0x7f0600ad;
      public static final int purple_200=0x7f060290;
      public static final int purple_500=0x7f060291;
      public static final int purple_700=0x7f060292;
      public static final int teal_200=0x7f0602a0;
      public static final int teal_700=0x7f0602a1;
      public static final int translucent_black_45=0x7f0602a7;
      public static final int transparent_0=0x7f0602a8;
      public static final int transparent_30=0x7f0602a9;
      public static final int transparent_55=0x7f0602aa;
      /**
       * white holds the largest id in the class, 0x7f0602f4, because w sorts after every other
       * first letter used here.
       */
      public static final int white=0x7f0602f4;

      /**
       * The private constructor on a final class means the type can be neither instantiated nor
       * extended, so its fields are reached only statically, as in R$color.white.
       */
      private R$color() {}
}
