/*
 * Keeps one mobile API session id and a call counter in shared state, guarded by a coroutine
 * mutex. sessionId and sessionCounter both take the lock, then go through getOrCreateSession,
 * which fetches an id from SessionRepository while the stored id is still empty. resetSession puts
 * back the empty default, so the next locked call fetches a new id.
 */
package gr.xe.shared.data.mobileapi.session

import kotlinx.coroutines.sync.Mutex

object SessionManager {

    private const val SESSION_ID_DEFAULT = ""
    const val SESSION_COUNTER_DEFAULT = 0

    private val sessionMutex = Mutex()

    private val sessionRepository = SessionRepository()

    private var session = MobileApiSession(
        id = SESSION_ID_DEFAULT,
        counter = SESSION_COUNTER_DEFAULT
    )

    suspend fun sessionId(): String {
        sessionMutex.lock()
        return try {
            getOrCreateSession().id
        } finally {
            sessionMutex.unlock()
        }
    }

    suspend fun sessionCounter(): Int {
        sessionMutex.lock()
        return try {
            // The counter rises before it is returned, so a new session at 0 yields 1, then 2.
            val count = getOrCreateSession().counter + 1
            session = session.copy(counter = count)
            count
        } finally {
            sessionMutex.unlock()
        }
    }

    fun resetSession() {
        session = MobileApiSession(
            id = SESSION_ID_DEFAULT,
            counter = SESSION_COUNTER_DEFAULT
        )
    }

    private suspend fun getOrCreateSession(): MobileApiSession {
        // An empty id means no session has been fetched yet.
        if (session.id != SESSION_ID_DEFAULT) return session
        val sessionId = sessionRepository.getSession(
            phoneUuid = sessionValuesProvider.phoneUuid(),
            deviceType = sessionValuesProvider.deviceType(),
            appId = sessionValuesProvider.appId(),
            registrationId = sessionValuesProvider.registrationId()
        )
        session = MobileApiSession(id = sessionId, counter = SESSION_COUNTER_DEFAULT)
        return session
    }
}
