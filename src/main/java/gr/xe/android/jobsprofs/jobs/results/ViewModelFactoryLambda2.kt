/*
 * Each call yields a ViewModelFactoryHolder2 around the captured model, which create hands back
 * unchanged.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryLambda2(private val model: ViewModel) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelFactoryHolder2(model)
}
