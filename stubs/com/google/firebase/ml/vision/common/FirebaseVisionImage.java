// Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision), which no registry
// serves: only the members the barcode reader calls. The image is kept as its luminance plane,
// turned upright by the given rotation, which is what ZXing decodes.
package com.google.firebase.ml.vision.common;

import android.graphics.ImageFormat;
import android.media.Image;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {
    private final byte[] luminance;
    private final int width;
    private final int height;

    private FirebaseVisionImage(byte[] luminance, int width, int height, int rotation) {
        byte[] data = luminance;
        int w = width;
        int h = height;
        for (int turn = 0; turn < rotation; turn++) {
            byte[] rotated = new byte[data.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    rotated[x * h + (h - 1 - y)] = data[y * w + x];
                }
            }
            data = rotated;
            int swap = w;
            w = h;
            h = swap;
        }
        this.luminance = data;
        this.width = w;
        this.height = h;
    }

    /** Copies the Y plane at once, since callers close the image right after. */
    public static FirebaseVisionImage fromMediaImage(Image image, int rotation) {
        // Unlike the library, which also takes JPEG images, only YUV_420_888 is accepted.
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only YUV_420_888 images are supported");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luminance[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        return new FirebaseVisionImage(luminance, width, height, rotation);
    }

    /** An NV21 or YV12 frame: its first width*height bytes are the luminance. */
    public static FirebaseVisionImage fromByteArray(byte[] data, FirebaseVisionImageMetadata metadata) {
        if (metadata.format != ImageFormat.NV21 && metadata.format != ImageFormat.YV12) {
            throw new IllegalArgumentException("Only NV21 and YV12 frames are supported");
        }
        byte[] luminance = new byte[metadata.width * metadata.height];
        System.arraycopy(data, 0, luminance, 0, luminance.length);
        return new FirebaseVisionImage(luminance, metadata.width, metadata.height, metadata.rotation);
    }

    public LuminanceSource luminanceSource() {
        return new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
    }
}
