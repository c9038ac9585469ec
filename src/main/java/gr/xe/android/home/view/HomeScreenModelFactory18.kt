/*
 * Returns a lambda that makes a new factory per call, and each factory returns the one given
 * model.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
fun HomeScreenModelFactoryProvider18(model: ViewModel): () -> ViewModelProvider.Factory = {
    HomeScreenModelFactory18(model)
}
