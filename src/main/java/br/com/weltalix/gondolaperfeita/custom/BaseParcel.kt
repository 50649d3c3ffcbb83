package br.com.weltalix.gondolaperfeita.custom

import android.os.Parcel
import android.os.Parcelable

/**
 * Base for Parcelables whose writeToParcel writes nothing, so subclasses must override it to carry
 * any state.
 */
abstract class BaseParcel : Parcelable {
    override fun describeContents(): Int {
        // Returning 1 sets the CONTENTS_FILE_DESCRIPTOR bit.
        return 1
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {

    }


}
