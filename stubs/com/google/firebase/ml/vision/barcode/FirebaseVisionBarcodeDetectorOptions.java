// Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision), which no registry
// serves: only the members the barcode reader calls.
package com.google.firebase.ml.vision.barcode;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/** The barcode formats a detector looks for. */
public class FirebaseVisionBarcodeDetectorOptions {
    final Set<BarcodeFormat> formats;

    private FirebaseVisionBarcodeDetectorOptions(Set<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public static class Builder {
        private final Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats.clear();
            add(format);
            for (int more : moreFormats) {
                add(more);
            }
            return this;
        }

        private void add(int format) {
            if (format == FirebaseVisionBarcode.FORMAT_EAN_13) {
                formats.add(BarcodeFormat.EAN_13);
            } else if (format == FirebaseVisionBarcode.FORMAT_EAN_8) {
                formats.add(BarcodeFormat.EAN_8);
            } else {
                // Only the two EAN codes are mapped in this stub, and any other format code
                // throws, while the library also accepts its other barcode formats.
                throw new IllegalArgumentException("Unsupported barcode format " + format);
            }
        }

        public FirebaseVisionBarcodeDetectorOptions build() {
            return new FirebaseVisionBarcodeDetectorOptions(EnumSet.copyOf(formats));
        }
    }
}
