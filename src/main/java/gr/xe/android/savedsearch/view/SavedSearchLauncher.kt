package gr.xe.android.savedsearch.view

import kotlinx.coroutines.Job

/**
 * Performs a saved search operation, handling the user's access state.
 */
fun interface SavedSearchLauncher {

    /**
     * Launches a saved search operation and in case of success invokes [onSuccess] for any further operation.
     */
    fun launch(onSuccess: () -> Job)
}
