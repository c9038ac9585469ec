/*
 * Builds a ViewModelProvider.Factory from a creator that receives a SavedStateHandle, passing it
 * to factory on each invocation.
 */
package gr.xe.android.home.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

internal class CreatorFactoryProvider24(private val creator: (SavedStateHandle) -> Any?) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factory(creator)
    }
}
