/*
 * Exception signalling denied camera access, carrying the supplied message.
 */
package jsl.barcodlib.utils.exceptions

class CameraAccessDeniedException(message: String) : Exception(message)
