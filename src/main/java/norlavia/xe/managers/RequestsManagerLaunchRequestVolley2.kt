/*
 * Forwards an error message unchanged to onRequestError, skipping a null callback.
 */
package norlavia.xe.managers

internal class RequestsManagerLaunchRequestVolley2(
    private val callback: RequestsManager.RequestsManagerInter?,
) : Function1<String?, Unit> {
    override fun invoke(error: String?) {
        callback?.onRequestError(error)
    }
}
