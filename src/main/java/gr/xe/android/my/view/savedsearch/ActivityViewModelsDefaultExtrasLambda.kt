/*
 * Supplies creation extras from the optional producer, falling back to the host activity's default
 * extras; requireActivity throws if the fragment has no activity.
 */
package gr.xe.android.my.view.savedsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
class ActivityViewModelsDefaultExtrasLambda(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {    override fun invoke(): CreationExtras =
        producer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
