/*
 * Returns a lazy producer of creation extras that prefers the caller's own.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
fun HomeScreenActivityExtras21(
    extrasProducer: (() -> CreationExtras?)?,
    fragment: Fragment,
): () -> CreationExtras {
    return {
        // The activity is looked up only at call time, and a detached fragment makes
        // requireActivity throw.
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
