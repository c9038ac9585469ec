package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Hands out the already built model for whatever class is requested.
internal class ViewModelFactoryHolder(private val model: ViewModel) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: asking for another class fails later, at the caller's use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
