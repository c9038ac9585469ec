/*
 * Returns a new, empty ViewModelStore on every call, so no ViewModels are shared between calls.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModelStore

@Suppress(
    "FunctionName"
)
object NewActivityViewModelStoreLambda : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ViewModelStore()
}
