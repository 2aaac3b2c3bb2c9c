package com.huawei.hms.videoeditor.ui.support

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds a text from segments: a(text) closes the pending segment a into b and starts a new one;
 * a.a(span) puts a span over the whole pending segment.
 */
class i70 {
    @JvmField
    val b = SpannableStringBuilder()

    @JvmField
    var a = Segment("")

    fun a(text: CharSequence) {
        if (a.length != 0) {
            b.append(a)
        }
        a = Segment(text)
    }

    class Segment(text: CharSequence) : SpannableStringBuilder(text) {
        fun a(span: Any) {
            setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        @JvmStatic
        fun a(): i70 = i70()
    }
}
