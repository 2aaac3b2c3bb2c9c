/*
 * Holds int ids for nine styles under the prefix 0x7f12. Uppercase-led names sort first, so
 * bottomSheetStyleWrapper and dialog_bottom_full have the highest ids.
 */
package com.bellabex.compression;

public final class R$style {
    public static final int AppTheme=0x7f12000c;
    public static final int BottomDialog_Animation=0x7f120119;
    public static final int BottomSheetDialog=0x7f12011a;
    public static final int DialogTheme=0x7f120123;

    public static final int SeekBarStylePreCrop=0x7f120168;
    public static final int Theme_Compression=0x7f120212;

    public static final int Toolbar_TitleText=0x7f1202c7;
    public static final int bottomSheetStyleWrapper=0x7f120424;
    public static final int dialog_bottom_full=0x7f120427;

    private R$style() {}
}
