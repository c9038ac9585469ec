/*
 * Returns the store of a lazily resolved owner, which is resolved on the first call rather than at
 * construction.
 */
package gr.xe.android.property.results

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class DefaultOwnerViewModelStore(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
