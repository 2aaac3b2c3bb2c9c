/*
 * Flattens a MediaInfo into a Parcel and back. writeToParcel writes the eight properties in
 * declaration order, and Creator.createFromParcel reads them in that same order, so the two must
 * change together.
 */
package com.bellabex.compression.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One media-store row (video, audio, image, archive or file). lastModified is in seconds, as
 * MediaStore's DATE_MODIFIED; select and play are list states.
 */
data class MediaInfo(
    val id: Long,
    val path: String,
    val lastModified: Long,
    val size: Long,
    val duration: Long,
    val displayName: String,
    var select: Boolean,
    var play: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeLong(lastModified)
        parcel.writeLong(size)
        parcel.writeLong(duration)
        parcel.writeString(displayName)
        // Booleans are written as the ints 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeInt(if (play) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            // A null string read back becomes an empty string, because path and displayName are
            // non-null.
            return MediaInfo(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
