/*
 * Contract for choosing a business vertical, which can be observed as LiveData or read directly;
 * the current value is never null.
 */
package gr.xe.android.home.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.android.viewmodel.XeViewModel
import gr.xe.shared.data.verticals.BusinessVertical

interface VerticalsViewModel : XeViewModel {
    val selectedVertical: LiveData<BusinessVertical>
    val selectedVerticalValue: BusinessVertical

    fun onSelectedVertical(vertical: BusinessVertical)
}
