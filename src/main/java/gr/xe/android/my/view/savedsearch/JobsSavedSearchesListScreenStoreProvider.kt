/*
 * Reads the store from the lazily resolved owner, which forces that owner on the first call.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class JobsSavedSearchesListScreenStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
