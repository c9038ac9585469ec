/*
 * On each call, passes the ViewModel-producing function to the imported factory helper and returns
 * the factory it gives back.
 */
package gr.xe.android.property.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

public class DefaultViewModelFactoryProvider(
    private val function: () -> ViewModel,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = factory(function)
}
