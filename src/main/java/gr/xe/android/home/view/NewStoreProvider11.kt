/*
 * Every invocation returns a separate, empty ViewModelStore, so nothing is shared.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModelStore

object NewStoreProvider11 : () -> ViewModelStore {

    override fun invoke() = ViewModelStore()
}
