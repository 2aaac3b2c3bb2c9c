/*
 * Carries a user profile with nullable fields across Android Parcels. writeToParcel writes the
 * fields in declaration order, and the nested Creator, exposed as CREATOR, reads them back in that
 * same order to rebuild the object. The two sides must stay in step, because a parcel holds values
 * only, with no field names.
 */
package com.bellabex.compression.bean

import android.os.Parcel
import android.os.Parcelable

data class WxBean(
    private var openid: String?,
    val nickname: String?,
    val sex: Int?,
    val language: String?,
    val city: String?,
    val province: String?,
    val country: String?,
    val headimgurl: String?,
    val unionid: String?,
    val privilege: MutableList<String>?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(openid)
        out.writeString(nickname)
        // A nullable Int has no direct parcel form, so a presence flag comes first. A null sex
        // writes just 0, while sex = 2 writes 1 then 2. createFromParcel reads the flag and reads
        // a second Int only when the flag is non-zero.
        if (sex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sex)
        }
        out.writeString(language)
        out.writeString(city)
        out.writeString(province)
        out.writeString(country)
        out.writeString(headimgurl)
        out.writeString(unionid)
        out.writeStringList(privilege)
    }

    class Creator : Parcelable.Creator<WxBean> {
        override fun createFromParcel(parcel: Parcel): WxBean {
            return WxBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(i: Int): Array<WxBean?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WxBean> = Creator()
    }
}
