/*
 * Mixes TokenBearingRequestUnlimitedRetrier into the legacy login service by merging their HTTP
 * client plugins.
 */
package gr.xe.shared.data.accountsapi.legacylogin.service

import gr.xe.kotlinx.network.TokenBearingRequestUnlimitedRetrier
import io.ktor.client.HttpClientConfig

class UnlimitedRetriesLegacyLoginService : LegacyLoginService, TokenBearingRequestUnlimitedRetrier {

    /**
     * Both parents provide plugins, so Kotlin requires this override; LegacyLoginService's plugins
     * come first.
     */
    override val plugins: List<HttpClientConfig<*>.() -> Unit>
        get() = super<LegacyLoginService>.plugins + super<TokenBearingRequestUnlimitedRetrier>.plugins
}
