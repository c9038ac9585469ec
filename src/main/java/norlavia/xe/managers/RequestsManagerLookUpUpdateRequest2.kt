/*
 * Ignores the received error message and always calls onRequestError with an empty string.
 */
package norlavia.xe.managers

internal class RequestsManagerLookUpUpdateRequest2(
    private val callback: RequestsManager.RequestsManagerInter,
) : Function1<String?, Unit> {
    override fun invoke(error: String?) {
        callback.onRequestError("")
    }
}
