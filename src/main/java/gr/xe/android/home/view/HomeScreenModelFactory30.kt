/*
 * Produces a factory lambda whose factories ignore the requested class and return the captured
 * model unchanged.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
fun HomeScreenModelFactoryProvider30(model: ViewModel): () -> ViewModelProvider.Factory =
    {
        HomeScreenModelFactory30(model)
    }
