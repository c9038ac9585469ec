/*
 * Sends the device's push registration id to the account service for the logged-in user, in the
 * background. The caller returns at once. By default the work runs in a coroutine on the IO
 * dispatcher under one shared SupervisorJob, so a failed send does not cancel the others. The use
 * case and the coroutine context are parameters, so callers can pass their own.
 */
package gr.xe.android.login.mobilepushtoken

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.preference.Installation
import gr.xe.android.preference.registrationID
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.shared.domain.account.mobilepushtokens.model.MobilePushTokenDeviceType
import gr.xe.shared.domain.account.mobilepushtokens.usecase.DefaultSendMobilePushTokenUseCase
import gr.xe.shared.domain.account.mobilepushtokens.usecase.SendMobilePushTokenUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private val job = SupervisorJob()

private val DefaultUseCase: SendMobilePushTokenUseCase = DefaultSendMobilePushTokenUseCase()

fun Context.sendMobilePushToken(
    sendMobilePushTokenUseCase: SendMobilePushTokenUseCase = DefaultUseCase,
    coroutineContext: CoroutineContext = Dispatchers.IO + job
) {
    val registrationId = registrationID
    // Nothing is launched when the registration id is blank or the user is logged out.
    if (registrationId.isNotBlank() && isLoggedIn()) {
        CoroutineScope(coroutineContext).launch {
            try {
                // A missing OAuth access token throws here and, like any failure below, lands in
                // the catch.
                val accessToken = requireNotNull(this@sendMobilePushToken.getOauthState().accessToken)
                val appCheckToken = getAppCheckToken()
                val installationId = Installation.id
                val deviceType = MobilePushTokenDeviceType.Android
                sendMobilePushTokenUseCase.sendMobilePushToken(
                    appCheckToken = appCheckToken,
                    mobilePushToken = registrationId,
                    deviceId = installationId,
                    deviceType = deviceType,
                    oAuthAccessToken = accessToken
                )
            } catch (ce: Throwable) {
                // Failures are only recorded to Crashlytics. Nothing is retried or reported back
                // to the caller.
                Firebase.crashlytics.recordException(ce)
            }
        }
    }
}
