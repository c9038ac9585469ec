package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The requested class is never checked, so a mismatched request fails later with a
 * ClassCastException.
 */
class HomeScreenModelFactory18(private val model: ViewModel) : ViewModelProvider.Factory {

    // Hands back the captured view model whatever class is asked for.
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        model as T

}
