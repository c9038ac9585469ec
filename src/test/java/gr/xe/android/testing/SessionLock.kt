package gr.xe.android.testing

import android.os.Looper
import gr.xe.shared.data.mobileapi.base.mobileApiMutex
import org.robolectric.Shadows.shadowOf

/**
 * Frees the mobile API session lock: requests an earlier test's screens left waiting for their (now
 * gone) main looper hold it, each in turn, so it is unlocked until none is left. A holder that still
 * runs (its reply on its way) is given time to free it itself, or its end would free the next test's.
 */
fun freeSessionLock() {
    while (mobileApiMutex.isLocked) {
        // Each holder gets up to 300 ms to free the lock itself.
        val end = System.currentTimeMillis() + 300
        while (mobileApiMutex.isLocked && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the lock is still held after the wait, the holder is taken as stuck and the lock is
        // freed for it; the outer loop then turns to the next holder.
        if (mobileApiMutex.isLocked) mobileApiMutex.unlock()
    }
}
