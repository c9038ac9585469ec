/*
 * Supplies CreationExtras for building a ViewModel, preferring an explicit producer and otherwise
 * falling back to the owner's defaults.
 */
package gr.xe.android.property.results

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class OwnerCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * The producer returns a non-null value, so the lazy owner is resolved only when no producer
     * was given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without default factory support get empty extras.
                CreationExtras.Empty
            }
        }
}
