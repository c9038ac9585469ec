/*
 * Lazily yields the view-model store owned by the fragment's host activity.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

fun HomeScreenActivityStore2(fragment: Fragment): () -> ViewModelStore = {
    fragment.requireActivity().viewModelStore
}
