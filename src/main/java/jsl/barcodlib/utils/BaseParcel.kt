package jsl.barcodlib.utils

import android.os.Parcel
import android.os.Parcelable

abstract class BaseParcel : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    /**
     * Reports 1 for every instance, whatever the subclass holds.
     */
    override fun describeContents(): Int {
        return 1
    }
}
