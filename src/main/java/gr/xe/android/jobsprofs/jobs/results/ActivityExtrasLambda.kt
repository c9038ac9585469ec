/*
 * Supplies CreationExtras: the producer's result when non-null, else the host activity's defaults.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A producer returning null also falls back; requireActivity throws when detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
