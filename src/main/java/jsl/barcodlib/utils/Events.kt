/*
 * Names the kinds of event CameraPreview sends observers; READ_BARCODE marks a decoded barcode.
 */
package jsl.barcodlib.utils

enum class Events {
    READ_BARCODE
}
