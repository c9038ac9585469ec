/*
 * Creates a new, empty ViewModelStore on every call, so calls share nothing.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.ViewModelStore

object DefaultNewStoreProvider : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore = ViewModelStore()
}
