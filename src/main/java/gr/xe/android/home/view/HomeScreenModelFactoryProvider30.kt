package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Anonymous factory whose create ignores modelClass; a mismatched type throws ClassCastException
 * on use.
 */
@Suppress("FunctionName")
fun HomeScreenModelFactory30(model: ViewModel): ViewModelProvider.Factory {
    // Every create call returns the same model, so repeated requests never build a new one.
    return object : ViewModelProvider.Factory {
        // Hands back the captured view model whatever class is asked for.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
    }
}
