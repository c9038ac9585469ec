/*
 * Produces a fresh, empty ViewModelStore each time it is invoked.
 */
package gr.xe.android.property.results

import androidx.lifecycle.ViewModelStore

public object DefaultNewViewModelStore : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ViewModelStore()
}
