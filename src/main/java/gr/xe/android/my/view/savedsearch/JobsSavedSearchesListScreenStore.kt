/*
 * Produces a new, empty view model store on each call.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModelStore

object JobsSavedSearchesListScreenStore : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ViewModelStore()
}
