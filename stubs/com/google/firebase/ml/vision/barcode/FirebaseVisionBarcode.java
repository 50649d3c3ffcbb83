// Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision), which no registry
// serves: only the members the barcode reader calls.
package com.google.firebase.ml.vision.barcode;

/** A barcode found in an image. */
public class FirebaseVisionBarcode {
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;

    private final String rawValue;

    FirebaseVisionBarcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
