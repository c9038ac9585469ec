/*
 * Wraps a no-argument ViewModel creator into a ViewModelProvider.Factory via factory, calling
 * factory again on every invoke.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

internal class CreatorFactoryProvider29(private val creator: () -> ViewModel) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factory(creator)
    }
}
