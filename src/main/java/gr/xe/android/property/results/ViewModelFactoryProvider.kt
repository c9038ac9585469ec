/*
 * On each call, passes a ViewModel constructor that takes a SavedStateHandle to the imported
 * factory helper and returns the new factory it gives back.
 */
package gr.xe.android.property.results

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

public class ViewModelFactoryProvider(
    private val function: (SavedStateHandle) -> ViewModel,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = factory(function)
}
