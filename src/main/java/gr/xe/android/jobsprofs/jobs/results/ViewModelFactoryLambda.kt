/*
 * Wraps the prebuilt model in a ViewModelFactoryHolder, whose create returns that same model for
 * any class.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryLambda(private val model: ViewModel) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelFactoryHolder(model)
}
