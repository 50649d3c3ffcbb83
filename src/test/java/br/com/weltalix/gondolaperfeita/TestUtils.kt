package br.com.weltalix.gondolaperfeita

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until the condition holds, for work that other threads post to it. */
fun waitUntil(timeoutMs: Long = 10000, state: () -> Any? = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs tasks already posted to the main looper before each check.
        ShadowLooper.idleMainLooper()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out: ${state()}" }
        Thread.sleep(10)
    }
}

/** The first value the LiveData emits while observed (Room computes it off the main thread). */
fun <T> LiveData<T>.awaitValue(accept: (T) -> Boolean = { true }): T {
    var value: T? = null
    var seen = false
    val observer = Observer<T> { if (accept(it)) { value = it; seen = true } }
    observeForever(observer)
    try {
        waitUntil { seen }
    } finally {
        removeObserver(observer)
    }
    // A seen flag marks arrival, so a nullable T may yield null.
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** Runs blocking repository work off the main thread, as the view models do, and returns it. */
fun <T> background(block: () -> T): T {
    var result: Result<T>? = null
    val thread = Thread { result = runCatching(block) }
    thread.start()
    thread.join(30000)
    // Rethrows the block's exception; if the block is unfinished after 30 seconds, result is still
    // null and !! throws.
    return result!!.getOrThrow()
}
