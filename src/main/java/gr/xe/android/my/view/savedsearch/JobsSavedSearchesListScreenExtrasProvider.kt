/*
 * Resolves creation extras only when invoked; if the producer is absent or returns null, the lazy
 * owner is forced, and an owner without default extras yields empty extras.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class JobsSavedSearchesListScreenExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)? = null,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // Explicit extras first, then the owner's defaults, else empty extras.
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
