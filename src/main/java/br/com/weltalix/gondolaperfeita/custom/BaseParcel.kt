package br.com.weltalix.gondolaperfeita.custom

import android.os.Parcel
import android.os.Parcelable

/**
 * Base for Parcelables whose writeToParcel writes nothing, so subclasses must override it to carry
 * any state.
 */
abstract class BaseParcel : Parcelable {
    override fun describeContents(): Int {
        // No file descriptors are held, so no CONTENTS_FILE_DESCRIPTOR bit is set.
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {

    }


}
