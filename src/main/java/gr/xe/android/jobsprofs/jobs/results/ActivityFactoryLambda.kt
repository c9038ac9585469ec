/*
 * On each invocation, builds a ViewModelProvider.Factory by handing the stored no-argument
 * provider to the imported factory helper.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

internal class ActivityFactoryLambda(private val provider: () -> ViewModel) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        factory(provider)
}
