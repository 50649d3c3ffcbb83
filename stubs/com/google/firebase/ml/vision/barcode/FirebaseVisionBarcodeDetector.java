// Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision), which no registry
// serves: only the members the barcode reader calls. ZXing does the decoding.
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Decodes on a worker thread; the task's listeners run on the main thread. An image without a
 * barcode of the wanted formats completes with an empty list.
 */
public class FirebaseVisionBarcodeDetector {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "barcode-detector");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, options.formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        TaskCompletionSource<List<FirebaseVisionBarcode>> source = new TaskCompletionSource<>();
        WORKER.execute(() -> {
            try {
                MultiFormatReader reader = new MultiFormatReader();
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(image.luminanceSource())), hints);
                // At most one barcode, unlike the library, which lists every barcode it finds.
                source.setResult(Collections.singletonList(new FirebaseVisionBarcode(result.getText())));
            } catch (ReaderException nothingFound) {
                source.setResult(Collections.emptyList());
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
