/*
 * Builds the request body for one of three contact actions (add a contact, resend its activation
 * code, or delete it) and posts it through the manager to a single remoting endpoint, returning
 * the reply as a JSONObject. Each branch fills its body from the same session counter, session id,
 * access token and contact value. Only the serializer and body type differ between the branches.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.account.AddNewUserContactDetailBody
import gr.xe.shared.data.mobileapi.account.DeleteUserContactDetailBody
import gr.xe.shared.data.mobileapi.account.ResendUserContactActivationCodeBody
import gr.xe.shared.data.mobileapi.base.MobileApi
import org.json.JSONObject

internal suspend fun RequestsManager.getContactAddOrRetrieveOrDelete(
    enumeration: RequestsManager.ContactEnumeration,
    manager: RequestsManager,
    context: Context,
    contactValue: String
): JSONObject {
    // All three actions share this URL, so the server can tell them apart only by the body that is
    // serialized below.
    val cUrl = RequestsManager.BASE_URL + "remoting/version/2/ad_taking/andr_user"
    // The when covers every enum constant and has no else branch, so a new ContactEnumeration
    // value will not compile until a body is chosen for it here.
    val cData = when (enumeration) {
        RequestsManager.ContactEnumeration.ADD_NEW_CONTACT -> {
            json.encodeToString(
                AddNewUserContactDetailBody.serializer(),
                AddNewUserContactDetailBody.create(
                    counter = MobileApi.Session.sessionCounter().toInt(),
                    sessionId = MobileApi.Session.sessionId(),
                    accessToken = manager.getAccessToken(context),
                    contact = contactValue
                )
            )
        }

        RequestsManager.ContactEnumeration.RETRIEVE_ACTIVATION_CODE -> {
            json.encodeToString(
                ResendUserContactActivationCodeBody.serializer(),
                ResendUserContactActivationCodeBody.create(
                    counter = MobileApi.Session.sessionCounter().toInt(),
                    sessionId = MobileApi.Session.sessionId(),
                    accessToken = manager.getAccessToken(context),
                    contact = contactValue
                )
            )

        }
        RequestsManager.ContactEnumeration.DELETE_CONTACT -> {
            json.encodeToString(
                DeleteUserContactDetailBody.serializer(),
                DeleteUserContactDetailBody.create(
                    counter = MobileApi.Session.sessionCounter().toInt(),
                    sessionId = MobileApi.Session.sessionId(),
                    accessToken = manager.getAccessToken(context),
                    contact = contactValue
                )
            )
        }
    }

    // There is no try/catch in this function, so any exception from building the body or from
    // executeRequest reaches the caller unchanged.
    return manager.executeRequest(cUrl, cData)
}
