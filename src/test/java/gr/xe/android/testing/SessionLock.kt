package gr.xe.android.testing

import gr.xe.shared.data.mobileapi.base.mobileApiMutex

/**
 * Frees the mobile API session lock: requests an earlier test's screens left waiting for their (now
 * gone) main looper hold it, each in turn, so it is unlocked until none is left.
 */
fun freeSessionLock() {
    while (mobileApiMutex.isLocked) mobileApiMutex.unlock()
}
