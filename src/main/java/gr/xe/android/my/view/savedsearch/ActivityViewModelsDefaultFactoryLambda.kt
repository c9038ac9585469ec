/*
 * Builds a ViewModelProvider.Factory on every call by passing the no-argument producer to the
 * factory helper from gr.xe.androidx.viewmodel.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

@Suppress(
    "FunctionName",
    "UNCHECKED_CAST"
    
)
class ActivityViewModelsDefaultFactoryLambda(
    private val producer: () -> ViewModel
) : () -> ViewModelProvider.Factory {    override fun invoke(): ViewModelProvider.Factory = factory(producer)
}
