/*
 * Produces a new, empty view model store on every call.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModelStore

object JobsSavedSearchesListScreenActivityStore : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ViewModelStore()
}
