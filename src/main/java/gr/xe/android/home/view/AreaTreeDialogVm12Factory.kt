package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AreaTreeDialogVm12Factory(private val model: ViewModel) : ViewModelProvider.Factory {

    // Hands out the given instance whatever class is asked for
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Unchecked cast; asking for a class model is not an instance of fails at the caller.
        return model as T
    }

}
