/*
 * Defers calling factory with the view-model producer until the lambda runs, so this function only
 * captures the producer and never invokes it.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

@Suppress("FunctionName")
fun <T : ViewModel> HomeScreenSharedFactory25(viewModelProducer: () -> T): () -> ViewModelProvider.Factory {
    return {
        factory(viewModelProducer)
    }
}
