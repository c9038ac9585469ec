/*
 * Holds a provider that takes CreationExtras, so the built model can read them; each invocation
 * passes it to the factory helper.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import gr.xe.androidx.viewmodel.factory

internal class FunctionFactoryLambda(
    private val provider: (CreationExtras) -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        factory(provider)
}
