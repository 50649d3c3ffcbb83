package jsl.barcodlib.extensions

import java.util.Observable

import jsl.barcodlib.utils.Events

fun Observable.dispatchEvent(event: Events, vararg args: Any?) {
    // Sends observers one array with the event first, then the args, if setChanged was called.
    notifyObservers(arrayOf(event, *args))
}
