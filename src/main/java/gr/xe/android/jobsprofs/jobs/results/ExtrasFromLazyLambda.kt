/*
 * Resolves CreationExtras in three steps: the producer's non-null result, then the owner's
 * defaults when it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasFromLazyLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading owner.value forces the lazy owner to resolve on first use.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
