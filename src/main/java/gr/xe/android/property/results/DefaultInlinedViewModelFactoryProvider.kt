/*
 * Each call builds a new factory around the same held ViewModel instance.
 */
package gr.xe.android.property.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class DefaultInlinedViewModelFactoryProvider(
    private val model: ViewModel,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = DefaultInlinedViewModelFactory(model)
}
