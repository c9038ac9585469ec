/*
 * Returns a lambda that yields the hosting activity's default view-model factory, resolved when
 * invoked.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

fun HomeScreenActivityFactory16(fragment: Fragment): () -> ViewModelProvider.Factory = {
    fragment.requireActivity().defaultViewModelProviderFactory
}
