/*
 * Static string helpers that map action codes to their URL strings and append pieces to a
 * StringBuilder.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.recyclerview.widget.RecyclerView;

public final class TextUtil {

    public static String getUrlForCode(int type) {
        switch (type) {
            case 1:
                return "none";
            case 2:
                return "js://wappay";
            case 3:
                return "js://update";
            case 4:
                return "loc:openweb";
            case 5:
                return "loc:setResult";
            case 6:
                return "loc:exit";
            case 7:
                return "js://localWebPay";
        }
        // Any other code ends here, and throwing a null reference raises NullPointerException.
        throw null;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView,StringBuilder stringBuilder) {
        // The builder is changed in place, and the whole contents are returned, including anything
        // it held before.
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }

    /**
     * Returns the builder's full contents after appending, so earlier text is part of the result.
     */
    public static String appendThree(StringBuilder stringBuilder, String s1, String s2, String s3) {
        stringBuilder.append(s1);
        stringBuilder.append(s2);
        stringBuilder.append(s3);
        return stringBuilder.toString();
    }

    public static String appendFour(StringBuilder stringBuilder, String s1, String s2, String s3, String s4) {
        stringBuilder.append(s1);
        stringBuilder.append(s2);
        stringBuilder.append(s3);
        stringBuilder.append(s4);
        return stringBuilder.toString();
    }
}
