/*
 * A concrete MobilePushTokensService whose httpClientEngine stays null unless one is passed.
 */
package gr.xe.shared.data.accountsapi.mobilepushtokens.service

import io.ktor.client.engine.HttpClientEngine

internal class DefaultMobilePushTokensService(
    override val httpClientEngine: HttpClientEngine? = null
) : MobilePushTokensService
