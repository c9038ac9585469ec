/*
 * Fetches the account info using the current session counter, session id and access token, caches
 * the decoded data in the UserManager singleton, then passes the JSON form to onSuccess. API
 * errors report their errorMsg after possible session cleanup; other failures are logged and
 * reported as an empty string.
 */
package norlavia.xe.managers

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import gr.xe.kotlinx.json.json as xejson
import gr.xe.shared.data.mobileapi.account.GetUserInfoBody
import gr.xe.shared.data.mobileapi.account.UserInfo
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import org.json.JSONObject
import norlavia.xe.helpers.Log

internal suspend fun RequestsManager.requestUserInfo(
    context: Context?,
    onSuccess: RequestsManager.AccountInfoInter?,
    onError: RequestsManager.AccountInfoInter?,
) {
    try {
        val response = accountService.getUserInfo(
            GetUserInfoBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                getAccessToken(context),
            )
        ).throwIfError()
        val asJson = xejson.encodeToString(
            serializer = MobileApiResponse.serializer(UserInfo.serializer()),
            value = response,
        ).let { JSONObject(it) }
        // The JSON text is decoded back to get typed data; storing it before onSuccess fires lets
        // the listener read the fresh fullUserInfo.
        UserManager.getInstance().fullUserInfo = xejson.decodeFromString(
            deserializer = MobileApiResponse.serializer(UserInfo.serializer()),
            string = asJson.toString(),
        ).data
        onSuccess?.onRequestCompleted(asJson, null)
    } catch (exception: MobileApiError) {
        if (context != null)
            clearUserDataIfSessionExpired(context, exception.errorMsg, exception.error)
        onError?.onRequestError(exception.errorMsg)
    } catch (exception: Throwable) {
        // Rethrowing keeps coroutine cancellation propagating instead of being reported as an
        // error.
        if (exception is CancellationException) throw exception
        Log.d("RequestsManager", exception.message)
        onError?.onRequestError("")
    }
}
