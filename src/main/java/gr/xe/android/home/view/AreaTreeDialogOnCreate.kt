package gr.xe.android.home.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import gr.xe.android.home.viewmodel.HomeViewModelDelegate

/**
 * Suspends until the owner is destroyed; the block restarts each time the lifecycle reaches state
 * again.
 */
suspend fun AreaTreeDialogOnCreate(owner: LifecycleOwner, state: Lifecycle.State, dialog: AreaTreeDialog) {
    return owner.lifecycle.repeatOnLifecycle(state) {
        val viewModel: HomeViewModelDelegate = dialog.viewModel
        viewModel.getAllAreas()
    }
}
