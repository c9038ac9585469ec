/*
 * Forwards legacy login requests to the service it was built with and returns that service's
 * response as is; the internal constructor leaves the choice of service to subclasses.
 */
package gr.xe.shared.data.accountsapi.legacylogin.repository

import gr.xe.shared.data.accountsapi.legacylogin.service.LegacyLoginService
import gr.xe.shared.data.accountsapi.legacylogin.service.model.LegacyLoginResponse

abstract class LegacyLoginRepository
internal constructor(internal val legacyLoginService: LegacyLoginService) {

    suspend fun legacyLogin(appCheckToken: String) = legacyLoginService.legacyLogin(appCheckToken)

}
