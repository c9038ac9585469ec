/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces the Lazy to compute
 * the owner.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreFromLazyLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}
