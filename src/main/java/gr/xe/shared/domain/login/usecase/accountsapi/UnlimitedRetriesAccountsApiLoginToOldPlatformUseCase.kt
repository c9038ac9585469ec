/*
 * Singleton that logs into the old platform in the background through the inherited Accounts API
 * login, built on the unlimited-retries repositories. Each loginInBackground call cancels any
 * still-active attempt and launches a new one on Dispatchers.IO under one shared parent job, and
 * childJob always holds the latest attempt. The callback fires only when login yields a mobile API
 * access token, and every caught error goes to recordException instead of propagating.
 */
package gr.xe.shared.domain.login.usecase.accountsapi

import gr.xe.shared.data.accountsapi.accounts.repository.UnlimitedRetriesAccountsRepository
import gr.xe.shared.data.accountsapi.legacylogin.repository.UnlimitedRetriesLegacyLoginRepository
import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.domain.login.model.OldPlatformLoginData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object UnlimitedRetriesAccountsApiLoginToOldPlatformUseCase :
    AccountsApiLoginToOldPlatformUseCase(
        accountsRepository = UnlimitedRetriesAccountsRepository(),
        legacyLoginRepository = UnlimitedRetriesLegacyLoginRepository(),
        mobileApiAccountRepository = AccountRepository(),
    ), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private val job: CompletableJob = Job()

    private var childJob: Job? = null

    fun loginInBackground(
        appCheckToken: String,
        oauthAccessToken: String,
        onSuccess: (OldPlatformLoginData) -> Unit,
    ) {
        // Cancels the previous attempt before childJob is replaced; otherwise the reference to it
        // would be lost while it keeps running.
        if (isRunning) {
            childJob?.cancel()
        }
        childJob = launch {
            loginInBackgroundInternal(appCheckToken, oauthAccessToken, onSuccess)
        }
    }

    val isRunning: Boolean
        get() = childJob?.isActive == true

    @Suppress("wrapped_local_try_catch_throwable")
    internal suspend fun loginInBackgroundInternal(
        appCheckToken: String,
        oauthAccessToken: String,
        onSuccess: (OldPlatformLoginData) -> Unit,
    ) {
        try {
            val loginCredentials = AccountsApiLoginCredentials(
                appCheckToken = appCheckToken,
                oauthAccessToken = oauthAccessToken,
            )
            val loginData = login(loginCredentials)
            // A result without an access token is dropped quietly, with no callback and nothing
            // recorded; onSuccess runs on an IO dispatcher thread.
            if (loginData.mobileApiAccessToken != null) {
                onSuccess(loginData)
            }
        } catch (throwable: Throwable) {
            recordException(throwable)
        }
    }
}
