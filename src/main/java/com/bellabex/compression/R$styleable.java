/*
 * Holds arrays of attribute ids, together with index constants that name positions in those
 * arrays. For example, AlignTextView[0] is 2130968625, which is 0x7f040031, the value of
 * R$attr.alignOnlyOneLine.
 */
package com.bellabex.compression;

public final class R$styleable {
    public static final int AlignTextView_alignOnlyOneLine=0;
    public static final int[] AlignTextView=new int[]{
        2130968625
    };
    public static final int RangeSlider_leftThumbDrawable=0;
    public static final int RangeSlider_leftThumbIndex=1;
    public static final int RangeSlider_lineColor=2;
    public static final int RangeSlider_lineHeight=3;
    public static final int RangeSlider_maskColor=4;
    public static final int RangeSlider_minSeparation=5;
    public static final int RangeSlider_rightThumbDrawable=6;
    public static final int RangeSlider_rightThumbIndex=7;
    public static final int RangeSlider_thumbWidth=8;
    public static final int RangeSlider_tickCount=9;
    public static final int RangeSlider_values=10;
    /**
     * The array values are in ascending order, and each RangeSlider_ constant is a fixed position
     * in it. For example, RangeSlider_lineColor = 2 selects 2130969244, which is R$attr.lineColor
     * 0x7f04029c. Inserting an id would shift every later index, so those constants would no
     * longer match.
     */
    public static final int[] RangeSlider=new int[]{
      2130969239,2130969240,2130969244,2130969245,
      2130969266,2130969320,2130969443,2130969444,
      2130969642,2130969646,2130969702
    };

    private R$styleable() {}
}
