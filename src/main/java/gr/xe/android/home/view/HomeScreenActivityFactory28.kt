/*
 * Wraps the activity's default view-model factory in a lambda, and requireActivity throws if the
 * fragment is detached at call time.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
fun HomeScreenActivityFactory28(fragment: Fragment): () -> ViewModelProvider.Factory =
    {
        fragment.requireActivity().defaultViewModelProviderFactory
    }
