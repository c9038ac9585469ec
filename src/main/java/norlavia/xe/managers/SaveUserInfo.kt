/*
 * Saves a change to one field of the cached user profile (gender, name or notifications opt-in)
 * and reports the outcome through the optional callback. It builds the updated profile from
 * UserManager's cached full user info, wraps it with the session counter, session id and access
 * token, and sends it as JSON to the user endpoint. The JSONObject reply is checked with hasError
 * to choose between the completed and error callbacks.
 */
package norlavia.xe.managers

import android.content.Context

import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.account.SaveUserInfoBody
import gr.xe.shared.data.mobileapi.account.StringValueObject
import gr.xe.shared.data.mobileapi.base.MobileApi

import kotlinx.serialization.encodeToString

import org.json.JSONObject

import norlavia.xe.helpers.Log

suspend fun RequestsManager.saveUserInfo(inter: RequestsManager.AccountInfoInter?, context: Context?, category: RequestsManager.UserInfoCategory, value: String) {
    val userInfo = UserManager.getInstance().fullUserInfo?.let { userInfo ->
        val genderProfile = if (category == RequestsManager.UserInfoCategory.GENDER) StringValueObject(value) else userInfo.gender?.let { StringValueObject(it) }
        val nameProfile = if (category == RequestsManager.UserInfoCategory.NAME) StringValueObject(value) else userInfo.name?.let { StringValueObject(it) }
        val optInProfile = if (category == RequestsManager.UserInfoCategory.NOTIFICATIONS) StringValueObject(value) else userInfo.optIn?.let { StringValueObject(it) }
        userInfo.copy(
            genderValue = genderProfile,
            nameValue = nameProfile,
            optInValue = optInProfile
        )
    }
    // Without cached user info there is nothing to merge into, so the caller gets an error with an
    // empty message and no request is sent.
    userInfo ?: run {
        inter?.onRequestError("")
        return
    }
    try {
        val url = "${RequestsManager.BASE_URL}remoting/version/2/ad_taking/andr_user"
        val requestBody = SaveUserInfoBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), getAccessToken(context), userInfo)

        val requestBodyString = json.encodeToString(requestBody)

        // The cast throws if executeRequest returns anything but a JSONObject, and the catch below
        // reports that as an error with an empty message.
        val resposeObject = executeRequest(url, requestBodyString) as JSONObject

        if (!hasError(context, resposeObject)) {
            inter?.onRequestCompleted(resposeObject, null)
        } else {
            inter?.onRequestError(resposeObject.getErrorMsg())
        }
    } catch (e: Throwable) {
        Log.d("RequestsManager", e.message)
        inter?.onRequestError("")
    }

}
