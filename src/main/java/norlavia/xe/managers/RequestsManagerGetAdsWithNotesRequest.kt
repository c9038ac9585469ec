/*
 * An error callback that ignores the message it receives and always gives the wrapped listener an
 * empty error string.
 */
package norlavia.xe.managers

internal class RequestsManagerGetAdsWithNotesRequest(
    private val listener: RequestsManager.RequestsManagerInter
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        listener.onRequestError("")
    }
}
