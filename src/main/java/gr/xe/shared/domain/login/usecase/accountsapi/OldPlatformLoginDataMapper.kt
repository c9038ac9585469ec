/*
 * Maps a legacy-login response to old-platform login data: the token and account id come from the
 * response and the email from the constructor, and accountId fills both userId and accountId.
 */
package gr.xe.shared.domain.login.usecase.accountsapi

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.accountsapi.legacylogin.service.model.LegacyLoginResponse
import gr.xe.shared.domain.login.model.OldPlatformLoginData

class OldPlatformLoginDataMapper(
    private val email: String,
) : MapperFrom<OldPlatformLoginData, LegacyLoginResponse> {
    override fun LegacyLoginResponse.mapFrom() = OldPlatformLoginData(
        mobileApiAccessToken = mobileApiAccessToken,
        userId = accountId,
        email = email,
        accountId = accountId,
    )
}
