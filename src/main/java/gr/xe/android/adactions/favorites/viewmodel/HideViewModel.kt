/*
 * Declares the hidden-ads contract: a LiveData of hidden ad ids, a replacing callback, and its
 * saved-state key and null default.
 */
package gr.xe.android.adactions.favorites.viewmodel

import androidx.lifecycle.LiveData

interface HideViewModel {

    fun onHiddenChanged(hidden: List<String>)

    val hidden: LiveData<List<String>?>

    companion object {
        const val HIDDEN = "hidden"
        val DEFAULT_HIDDEN: List<String>? = null
    }
}
