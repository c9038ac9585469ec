/*
 * Generic form in which each call of the returned lambda passes the typed producer to factory and
 * returns its result.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

@Suppress("FunctionName")
fun <T : ViewModel> HomeScreenSharedFactory19(viewModelProducer: () -> T): () -> ViewModelProvider.Factory {
    return {
        factory(viewModelProducer)
    }
}
