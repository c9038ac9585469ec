/*
 * Returns a new, empty ViewModelStore on each call, so ViewModels created in it are not shared.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModelStore

object NewViewModelStoreProvider : () -> ViewModelStore
{
    override fun invoke() = ViewModelStore()
}
