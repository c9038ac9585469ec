/*
 * Wraps an error callback as a function that always reports an empty message.
 */
package norlavia.xe.managers

internal class PlacesInRectErrorLambda(
    private val callback: RequestsManager.RequestsManagerInter
) : Function1<String?, Unit> {
    override fun invoke(msg: String?) {
        callback.onRequestError("")
    }
}
