/*
 * Builds a factory whose producer gets a SavedStateHandle made from the creation extras;
 * createSavedStateHandle throws unless the extras carry the saved-state registry owner and
 * ViewModel store owner.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

@Suppress(
    "FunctionName",
    "UNCHECKED_CAST"
    
)
class ActivityViewModelsFactoryLambda(
    private val producer: (SavedStateHandle) -> ViewModel
) : () -> ViewModelProvider.Factory {    override fun invoke(): ViewModelProvider.Factory = factory { extras -> producer(extras.createSavedStateHandle()) }
}
