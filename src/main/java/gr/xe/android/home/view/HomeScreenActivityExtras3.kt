/*
 * Returns a lambda yielding the supplied extras or, when they are absent or null, the hosting
 * activity's default creation extras.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

fun HomeScreenActivityExtras3(
    extrasProducer: (() -> CreationExtras?)?,
    fragment: Fragment,
): () -> CreationExtras {
    return {
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
