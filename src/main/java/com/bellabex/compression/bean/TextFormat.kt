/*
 * Pairs a format name with a mutable selection flag and makes it Parcelable, so writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.bellabex.compression.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *创建自定义的Parcelable对象
 */
data class TextFormat(val formatName: String, var bSelect: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formatName)
        parcel.writeInt(if (bSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFormat> = Creator()
    }

    class Creator : Parcelable.Creator<TextFormat> {
        override fun createFromParcel(parcel: Parcel): TextFormat {
            // Any nonzero int reads back as selected, and a null name string throws here instead
            // of producing a TextFormat.
            return TextFormat(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TextFormat?> {
            return arrayOfNulls(size)
        }
    }
}
