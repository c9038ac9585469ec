/*
 * Builds a lazy producer of view-model creation extras: the caller's extras if given and non-null,
 * else the host activity's defaults.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

fun HomeScreenActivityExtras15(
    extrasProducer: (() -> CreationExtras?)?,
    fragment: Fragment,
): () -> CreationExtras {
    return {
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
