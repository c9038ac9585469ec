/*
 * Produces CreationExtras from the optional producer when the caller supplied one.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AreaTreeDialogVm21(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () ->
        CreationExtras {

    override fun invoke(): CreationExtras {
        val producer: (() -> CreationExtras)? = extrasProducer
        // A null producer falls back to the host activity's default creation extras.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
