/*
 * Defers reading the host activity's view-model store until the returned lambda is invoked.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
fun HomeScreenActivityStore26(fragment: Fragment): () -> ViewModelStore = {
    fragment.requireActivity().viewModelStore
}
