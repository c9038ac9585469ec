package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.ViewModelStore

object NewViewModelStoreProvider : () -> ViewModelStore {
    /**
     * Each call gives a fresh, empty store, so nothing is shared between calls.
     */
    override fun invoke() = ViewModelStore()
}
