/*
 * Returns a lambda that, on each call, passes the view-model producer to factory and returns the
 * factory it builds.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

fun HomeScreenSharedFactory13(viewModelProducer: () -> ViewModel): () -> ViewModelProvider.Factory {
    return {
        factory(viewModelProducer)
    }
}
