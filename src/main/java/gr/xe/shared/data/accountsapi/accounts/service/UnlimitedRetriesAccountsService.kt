package gr.xe.shared.data.accountsapi.accounts.service

import gr.xe.kotlinx.network.TokenBearingRequestUnlimitedRetrier
import io.ktor.client.HttpClientConfig

/**
 * Kotlin requires an explicit override when two supertypes both implement plugins; account plugins
 * come first.
 */
class UnlimitedRetriesAccountsService: AccountsService, TokenBearingRequestUnlimitedRetrier {
    // Both interfaces supply plugins; the service installs all of them
    override val plugins: List<HttpClientConfig<*>.() -> Unit>
        get() = super<AccountsService>.plugins + super<TokenBearingRequestUnlimitedRetrier>.plugins
}
