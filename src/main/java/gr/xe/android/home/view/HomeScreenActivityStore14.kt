/*
 * Returns a lambda giving the hosting activity's view-model store, looked up per call.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

fun HomeScreenActivityStore14(fragment: Fragment): () -> ViewModelStore = {
    fragment.requireActivity().viewModelStore
}
