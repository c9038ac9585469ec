/*
 * Each call of the returned lambda creates a fresh factory that always returns this same model
 * instance.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
fun HomeScreenModelFactoryProvider24(model: ViewModel): () -> ViewModelProvider.Factory =
    {
        HomeScreenModelFactory24(model)
    }
