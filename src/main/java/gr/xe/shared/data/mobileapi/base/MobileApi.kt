/*
 * Supplies shared defaults for mobile API clients: the base address, one common mutex and the
 * remote-config name. It also offers session helpers that hand off to SessionManager. Endpoint
 * builds request paths and puts a vertical segment in front when that vertical has a name.
 */
package gr.xe.shared.data.mobileapi.base

import gr.xe.kotlinx.network.Api
import gr.xe.shared.data.mobileapi.session.SessionManager
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.coroutines.sync.Mutex

interface MobileApi : Api, RemoteConfigurablePluginProvider {
    override val baseUrl: String get() = MOBILE_API_BASE_URL
    /**
     * Every implementation shares this one module-level mutex unless it overrides the property.
     */
    override val mutex: Mutex? get() = mobileApiMutex
    override val remoteConfigApiName: String get() = "mobile_api"

    // region: Session

    companion object Session {
        fun resetSession() = SessionManager.resetSession()
        suspend fun sessionCounter() = SessionManager.sessionCounter()
        suspend fun sessionId() = SessionManager.sessionId()
    }

    // endregion

    // region: Endpoint

    enum class Endpoint(val url: String) {
        APPLICATION("/remoting/version/2/andr_app/"),
        AUTHORIZATION("/remoting/version/2/andr_auth"),
        AD_TAKING("/remoting/version/2/ad_taking/andr_user/");

        internal fun from(vertical: BusinessVertical): String = from(vertical.mobileApiName)
        /**
         * Example: Property turns APPLICATION into "/property/remoting/version/2/andr_app/", while
         * Marketplace's blank name leaves the plain url.
         */
        internal fun from(vertical: String): String = if (vertical.isNotBlank()) "/$vertical$url" else url
    }

    // endregion
}
