/*
 * Creates, updates or deletes the user's note on a listing through the notes service and passes
 * the result to callback objects. The text and the isEdit flag pick one of three calls, and each
 * uses the same vertical, session counter, session id and access token. Every reply goes through
 * throwIfError and then the same encoding and error handling as reportAdRequest.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.notes.CreateNotesBody
import gr.xe.shared.data.mobileapi.notes.DeleteNotesBody
import gr.xe.shared.data.mobileapi.notes.UpdateNotesBody
import kotlinx.serialization.builtins.serializer
import org.json.JSONObject
import norlavia.xe.helpers.Log
import norlavia.xe.managers.CategoryManager.MainCategory
import norlavia.xe.managers.RequestsManager.RequestsManagerInter

internal suspend inline fun RequestsManager.saveNotesRequest(context: Context?, onComplited: RequestsManagerInter?,
onError: RequestsManagerInter?, notes_manager : RequestsManager, category: MainCategory, userNotes: String,
context_ : Context, systemId : String, isEdit : Boolean) {
    try {
        // The vertical is computed once, before branching, and shared by all three calls.
        val vertical = notes_manager.getVertical(category)
        val form =
            // An empty note removes the existing one
            if(userNotes == "") {
                // Only an exactly empty string deletes; a text such as " " is not empty and goes
                // on to update or create.
                notes_manager.notesService.deleteAdNotes(vertical = vertical, body = DeleteNotesBody.create(MobileApi.sessionCounter(), MobileApi.sessionId(), notes_manager.getAccessToken(context_), systemId)).throwIfError()
            } else {
                // isEdit picks between update and create. For example, userNotes "call back" with
                // isEdit false calls createAdNotes.
                if(isEdit) {
                    notes_manager.notesService.updateAdNotes(vertical = vertical, body = UpdateNotesBody.create(MobileApi.sessionCounter(), MobileApi.sessionId(), notes_manager.getAccessToken(context_), systemId, userNotes)).throwIfError()
                } else {
                    notes_manager.notesService.createAdNotes(vertical = vertical, body = CreateNotesBody.create(MobileApi.sessionCounter(), MobileApi.sessionId(), notes_manager.getAccessToken(context_), systemId, userNotes)).throwIfError()
                }
            }
        // All three branches must yield a response that MobileApiResponse with an Int payload can
        // encode, because form is serialized the same way whichever call ran.
        val data = json.encodeToString(MobileApiResponse.serializer(Int.serializer()), form)
        onComplited?.onRequestCompleted(JSONObject(data), null)
    } catch (e: MobileApiError) {
        // The nullable context is used only for session cleanup; context_ supplies the access
        // token.
        context?.let {
            clearUserDataIfSessionExpired(it, e.errorMsg, e.error)
        }

        onError?.onRequestError(e.errorMsg)
    } catch (e: Throwable) {
        // Any other failure is logged and reported with an empty message.
        Log.d("RequestsManager", e.message)
        onError?.onRequestError("")
    }
}
