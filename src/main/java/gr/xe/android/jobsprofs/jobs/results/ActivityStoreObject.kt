/*
 * Creates a new empty ViewModelStore on every call; none is reused.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModelStore

internal object ActivityStoreObject : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ViewModelStore()
}
