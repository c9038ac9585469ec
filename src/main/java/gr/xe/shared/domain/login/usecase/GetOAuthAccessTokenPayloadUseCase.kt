/*
 * Returns the decoded payload of an OAuth access token, using the decodePayload String extension
 * brought into scope from OAuthJwtDecoder.
 */
package gr.xe.shared.domain.login.usecase

import gr.xe.shared.domain.login.OAuthJwtDecoder

class GetOAuthAccessTokenPayloadUseCase {
    fun getOAuthAccessTokenPayload(oAuthAccessToken: String) = with(OAuthJwtDecoder) {
        oAuthAccessToken.decodePayload()
    }
}
