/*
 * Returns a lambda producing the activity's view-model store, and the fragment must be attached
 * when it runs.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
fun HomeScreenActivityStore20(fragment: Fragment): () -> ViewModelStore = {
    fragment.requireActivity().viewModelStore
}
