/*
 * Forwards to the wrapped provider on each call, so the owner is resolved at use, not
 * construction.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerLambda(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        provider()
}
