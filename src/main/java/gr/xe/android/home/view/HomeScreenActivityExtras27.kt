/*
 * Returns a lambda yielding creation extras, resolved again on each invocation.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
fun HomeScreenActivityExtras27(
    extrasProducer: (() -> CreationExtras?)?,
    fragment: Fragment,
): () -> CreationExtras {
    return {
        // A null producer and a producer returning null both fall back to the activity's defaults.
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
