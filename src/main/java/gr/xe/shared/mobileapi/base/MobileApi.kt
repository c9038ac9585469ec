/*
 * Supplies mobile API clients with a base URL, a shared lock and endpoint paths that may carry a
 * vertical prefix, and forwards session calls to SessionManager. Implementations that keep the
 * default getters all share one Mutex.
 */
package gr.xe.shared.mobileapi.base

import gr.xe.kotlinx.network.Api
import gr.xe.shared.mobileapi.session.SessionManager
import gr.xe.shared.verticals.BusinessVertical
import kotlinx.coroutines.sync.Mutex

interface MobileApi : Api {

    override val mutex: Mutex? get() = mobileApiMutex

    override val baseUrl: String get() = MOBILE_API_BASE_URL

    enum class Endpoint(val url: String) {
        APPLICATION("/remoting/version/2/andr_app/"),
        AUTHORIZATION("/remoting/version/2/andr_auth"),
        AD_TAKING("/remoting/version/2/ad_taking/andr_user/");

        // A blank vertical means the endpoint is served without a vertical prefix
        internal fun from(vertical: String): String = if (vertical.isNotBlank()) {
            "/$vertical$url"
        } else {
            url
        }

        /**
         * Example: AUTHORIZATION for Jobs gives "/jobs/remoting/version/2/andr_auth", while for
         * Marketplace the blank name returns the url unchanged.
         */
        internal fun from(vertical: BusinessVertical): String = from(vertical.mobileApiName)

    }

    companion object Session {
        suspend fun sessionId() = SessionManager.sessionId()

        fun resetSession() = SessionManager.resetSession()

        suspend fun sessionCounter() = SessionManager.sessionCounter()
    }

}
