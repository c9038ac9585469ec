/*
 * Factory whose create ignores modelClass and hands back the one view model passed in.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ModelFactory5(
    private val model: ViewModel
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ) = model as T
}
