/*
 * Turns AppAuth's callback APIs into suspend functions and chooses how AppAuth connects. Each
 * wrapper starts the call, then resumes its coroutine with the result, or throws the reported
 * AuthorizationException, falling back to NullPointerException when neither value arrives.
 * Discovery uses appAuthConfiguration's connection builder, so plain-http issuers work when
 * localServer is set.
 */
package gr.xe.android.login.oauth

import android.net.Uri
import gr.xe.kotlinx.buildconfig.localServer
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse

/**
 * AppAuth connects over https only; only where the local stand-in (the xe.localServer setting, plain
 * http) is set do its connections open as given and its issuer skip the https check.
 */
val appAuthConfiguration: AppAuthConfiguration
    get() = if (localServer == null) AppAuthConfiguration.DEFAULT else AppAuthConfiguration.Builder()
        .setConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
        .setSkipIssuerHttpsCheck(true)
        .build()

/**
 * Trades the code in the authorization response for tokens, using this service's own
 * configuration; suspendCoroutine is not cancellable, so a cancelled caller still waits for the
 * callback.
 */
suspend fun AuthorizationService.exchangeToken(authorizationResponse: AuthorizationResponse): TokenResponse =
    suspendCoroutine { continuation ->
        performTokenRequest(
            authorizationResponse.createTokenExchangeRequest(),
            object : AuthorizationService.TokenResponseCallback {
                override fun onTokenRequestCompleted(response: TokenResponse?, e: AuthorizationException?) {
                    // The response is used whenever it is non-null, even if an exception is also
                    // passed.
                    if (response != null) {
                        continuation.resume(response)
                    } else {
                        continuation.resumeWithException(e ?: NullPointerException())
                    }
                }
            }
        )
    }

/**
 * Performs OpenID discovery for issuerUrl, reading the issuer's configuration document through the
 * connection builder passed below.
 */
suspend fun fetchAuthServiceConfiguration(issuerUrl: String): AuthorizationServiceConfiguration =
    suspendCoroutine { continuation ->
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(issuerUrl),
            object : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
                override fun onFetchConfigurationCompleted(configuration: AuthorizationServiceConfiguration?,
                                                           e: AuthorizationException?) {
                    // As with the token exchange, a non-null configuration wins over any
                    // exception.
                    if (configuration != null) {
                        continuation.resume(configuration)
                    } else {
                        continuation.resumeWithException(e ?: NullPointerException())
                    }
                }
            },
            appAuthConfiguration.connectionBuilder
        )
    }
