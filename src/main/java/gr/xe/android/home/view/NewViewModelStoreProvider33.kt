/*
 * Creates a new, empty ViewModelStore every time it is invoked.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModelStore

internal object NewViewModelStoreProvider33 : () -> ViewModelStore {
    override operator fun invoke() = ViewModelStore()
}
