/*
 * Forwards an error message unchanged to an AccountInfoInter, skipping a null callback.
 */
package norlavia.xe.managers

internal class RequestsManagerLaunchRequestVolley5(
    private val callback: RequestsManager.AccountInfoInter?,
) : Function1<String?, Unit> {
    override fun invoke(error: String?) {
        callback?.onRequestError(error)
    }
}
