/*
 * Holds a user's membership status, id, mobile number and v_t, and makes them Parcelable; the
 * Creator rebuilds the object by reading the four fields in the order writeToParcel writes them,
 * so adding or reordering a field means changing both methods together.
 */
package com.bellabex.compression.bean

import android.os.Parcel
import android.os.Parcelable

data class VipBean(
        /**
         * 用户是否是会员的标识
         */
        val isVIP: Boolean,
        /**
         * 用户ID
         */
        val memberId: String,
        /**
         * 用户手机号
         */
        val mobile: String,
        /**
         * 会员到期时间（时间戳）
         */
        val v_t: Long
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isVIP) 1 else 0)
                parcel.writeString(memberId)
                parcel.writeString(mobile)
                // Written last as a 64-bit long, matching the readLong at the end of
                // createFromParcel.
                parcel.writeLong(v_t)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<VipBean> = Creator()
        }

        class Creator : Parcelable.Creator<VipBean> {
                override fun createFromParcel(parcel: Parcel): VipBean {
                        // Both strings go through readString()!!, so a parcel holding a null
                        // memberId or mobile throws NullPointerException instead of producing a
                        // VipBean.
                        return VipBean(
                                parcel.readInt() != 0,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readLong())
                }

                override fun newArray(size: Int): Array<VipBean?> {
                        return arrayOfNulls(size)
                }
        }

}
