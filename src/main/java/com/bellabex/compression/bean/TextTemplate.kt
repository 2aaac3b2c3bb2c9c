/*
 * Holds an ad title and content with a mutable textViewOpen flag, and makes them Parcelable so the
 * object can be passed between Android components.
 */
package com.bellabex.compression.bean

import android.os.Parcel
import android.os.Parcelable

data class TextTemplate(val ad_title: String, val ad_content: String,var textViewOpen: Boolean): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(ad_title)
            writeString(ad_content)
            writeInt(if (textViewOpen) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextTemplate> = Creator()
    }

    class Creator : Parcelable.Creator<TextTemplate> {
        override fun createFromParcel(parcel: Parcel): TextTemplate {
            // Reads title, content, then the flag, in the order writeToParcel wrote them; swapping
            // the two string reads would silently exchange title and content, since both are
            // strings.
            return TextTemplate(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TextTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
