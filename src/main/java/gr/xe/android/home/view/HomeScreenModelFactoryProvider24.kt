package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Returns an anonymous factory; the cast is unchecked, so a wrong class surfaces only at use.
 */
@Suppress("FunctionName")
fun HomeScreenModelFactory24(model: ViewModel): ViewModelProvider.Factory {
    // Any requested class yields the same captured model, so all callers share one instance.
    return object : ViewModelProvider.Factory {
        // Hands back the captured view model whatever class is asked for.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
    }
}
