/*
 * Base64-decodes the token's payload section and parses that JSON into an OAuthAccessTokenPayload.
 */
package gr.xe.shared.domain.login

import gr.xe.kotlinx.json.json
import gr.xe.kotlinx.text.JwtDecoder
import gr.xe.kotlinx.text.fromBase64
import gr.xe.shared.domain.login.model.OAuthAccessTokenPayload

object OAuthJwtDecoder : JwtDecoder<OAuthAccessTokenPayload> {

    override fun String.decodePayload(): OAuthAccessTokenPayload =
        json.decodeFromString(OAuthAccessTokenPayload.serializer(), getPayload().fromBase64())

}
