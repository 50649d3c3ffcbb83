package jsl.barcodlib.utils

import android.os.Parcel
import android.os.Parcelable

abstract class BaseParcel : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    /**
     * Reports 0 for every instance: no file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }
}
