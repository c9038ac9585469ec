/*
 * Supplies CreationExtras for a view model lookup. It uses the given producer first, then the
 * owner's default extras if the owner offers them, else CreationExtras.Empty. The owner is
 * resolved only when the producer is null.
 */
package gr.xe.android.property.results

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class PropertySearchResultScreenViewModelExtras (
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer
            ?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                .let { it ?: CreationExtras.Empty }
    }
}
