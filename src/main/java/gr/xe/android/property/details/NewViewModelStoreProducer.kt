/*
 * Function object that returns a fresh, empty view model store on each call.
 */
package gr.xe.android.property.details

import androidx.lifecycle.ViewModelStore

object NewViewModelStoreProducer : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ViewModelStore()
    }
}
