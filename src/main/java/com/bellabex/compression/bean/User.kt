/*
 * Wraps the single needWxLogin flag and makes it Parcelable, so it can be passed between Android
 * components.
 */
package com.bellabex.compression.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *用户实体
 */
data class User(val needWxLogin: Boolean): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0 with writeInt, and createFromParcel treats any nonzero
        // value as true.
        parcel.writeInt(if (needWxLogin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

}
