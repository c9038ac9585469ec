/*
 * Delegates to the wrapped supplier on every call, so the owner is looked up again each time.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModelStoreOwner

class JobsSavedSearchesListScreenOwnerProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
