package gr.xe.android.testing

import android.os.Looper
import gr.xe.shared.data.mobileapi.base.mobileApiMutex
import gr.xe.shared.data.mobileapi.session.SessionManager
import kotlinx.coroutines.sync.Mutex
import org.robolectric.Shadows.shadowOf

/**
 * Frees the mobile API session locks (the requests' lock and the session's own): requests an earlier
 * test's screens left waiting for their (now gone) main looper hold one, each in turn, so it is
 * unlocked until none is left. A holder that still runs (its reply on its way) is given time to free
 * it itself, or its end would free the next test's.
 */
fun freeSessionLock() {
    val sessionMutex = SessionManager::class.java.getDeclaredField("sessionMutex").apply { isAccessible = true }.get(SessionManager) as Mutex
    for (lock in listOf(mobileApiMutex, sessionMutex)) while (lock.isLocked) {
        val end = System.currentTimeMillis() + 300
        while (lock.isLocked && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (lock.isLocked) lock.unlock()
    }
}
