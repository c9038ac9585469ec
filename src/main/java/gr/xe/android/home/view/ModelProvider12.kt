/*
 * Each invocation wraps the one held view model in a new ModelFactory12.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ModelProvider12(
    private val model: ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke() = ModelFactory12(model = model)
}
