/*
 * Discards the incoming error text and always reports an empty string instead.
 */
package norlavia.xe.managers

internal class RequestsManagerLookUpRequest2(
    private val callback: RequestsManager.RequestsManagerInter,
) : Function1<String?, Unit> {
    override fun invoke(error: String?) {
        callback.onRequestError("")
    }
}
