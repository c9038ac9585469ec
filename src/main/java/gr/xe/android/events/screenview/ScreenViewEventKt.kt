/*
 * The screenViewEvent extensions create the lifecycle-bound delegates, which call createEvent to
 * assemble an event from the stored OAuth token and then sendEvent to submit it with an App Check
 * token. Both helpers turn failures into null instead of throwing, so a tracking error leaves the
 * screen running with a null event.
 */
package gr.xe.android.events.screenview

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.login.sharedpreferences.metadata
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.log.logE
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.Screen
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import gr.xe.shared.domain.events.screenview.usecase.ScreenViewEventUseCase
import gr.xe.shared.domain.events.screenview.usecase.eventsapi.EventsApiScreenViewEventUseCase
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase

import kotlin.properties.ReadOnlyProperty

@Suppress("TooGenericExceptionCaught")
fun Context.createEvent(
    screenProvider: (accountId: String?) -> Screen,
    brand: Brand,
    oAuthAccessTokenUseCase: GetOAuthAccessTokenPayloadUseCase,
    useCase: ScreenViewEventUseCase,
): ScreenViewEvent? {
    // Any Throwable from reading the OAuth state, the screen provider or event creation is logged
    // and turned into null.
    return try {
        val token = getOauthState().accessToken
        // A token whose payload can't be read counts as no token: the payload is null, so
        // accountId, userId and roles are all null and the event is still built without account
        // data.
        val tokenPayload = token?.run {
            try {
                oAuthAccessTokenUseCase.getOAuthAccessTokenPayload(token)
            } catch (e: Exception) {
                null
            }
        }

        val accountId = tokenPayload?.accountId
        val userId = tokenPayload?.userId
        val roles = tokenPayload?.realmAccess?.roles
        // The provider receives null when there is no access token or its payload couldn't be
        // read.
        val screen = screenProvider(accountId)
        useCase.createScreenViewEvent(screen, brand, metadata, accountId, userId, roles)
    } catch (error: Throwable) {
        logE(error)
        null
    }
}

fun Fragment.screenViewEvent(
    screenProvider: (accountId: String?) -> Screen,
    brand: Brand,
    useCase: ScreenViewEventUseCase = EventsApiScreenViewEventUseCase(),
    oAuthAccessTokenUseCase: GetOAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase()
): ReadOnlyProperty<Fragment, ScreenViewEvent?> {
    return FragmentScreenViewEventProperty(
        fragment = this,
        screenProvider = screenProvider,
        brand = brand,
        oAuthAccessTokenUseCase = oAuthAccessTokenUseCase,
        useCase = useCase
    )
}

suspend fun sendEvent(
    useCase: ScreenViewEventUseCase,
    event: ScreenViewEvent
): ScreenViewEvent? {
    // Failures in fetching the App Check token or in sending are swallowed and give null;
    // otherwise the result is whatever sendScreenViewEvent returns.
    return runCatching {
        val appCheckToken = getAppCheckToken()
        useCase.sendScreenViewEvent(appCheckToken, event)
    }.getOrNull()
}

fun AppCompatActivity.screenViewEvent(
    screenProvider: (accountId: String?) -> Screen,
    brand: Brand,
    useCase: ScreenViewEventUseCase = EventsApiScreenViewEventUseCase(),
    oAuthAccessTokenUseCase: GetOAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase()
): ReadOnlyProperty<AppCompatActivity, ScreenViewEvent?> {
    return ActivityScreenViewEventProperty(
        activity = this,
        screenProvider = screenProvider,
        brand = brand,
        oAuthAccessTokenUseCase = oAuthAccessTokenUseCase,
        useCase = useCase
    )
}
