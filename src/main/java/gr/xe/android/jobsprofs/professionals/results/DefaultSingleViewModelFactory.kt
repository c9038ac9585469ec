/*
 * A factory that ignores the requested class and returns its one stored instance, cast to T.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DefaultSingleViewModelFactory(private val model: ViewModel?) : ViewModelProvider.Factory {
	public override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
