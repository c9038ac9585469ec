/*
 * Supplies creation extras, using the given producer when present and otherwise the host
 * activity's default extras, which throws if the fragment is detached.
 */
package gr.xe.android.my.view.savedsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
class ActivityViewModelExtrasLambda(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {    override fun invoke(): CreationExtras =
        producer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
