/*
 * Lazily supplies the host activity's default view-model factory, and the fragment must be
 * attached when the lambda runs.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
fun HomeScreenActivityFactory22(fragment: Fragment): () -> ViewModelProvider.Factory =
    {
        fragment.requireActivity().defaultViewModelProviderFactory
    }
