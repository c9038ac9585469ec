/*
 * Keeps the selected ad as a Status in a SavedStateHandle under the SELECTED_AD key, which is
 * exposed as LiveData and as a current value. Every write goes through setSelectedAdValue. Reads
 * fall back to the constructor's default Status when nothing is stored, and clearing writes that
 * default back.
 */
package gr.xe.android.contentapi_android.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import gr.xe.kotlinx.request.Status
import gr.xe.shared.domain.search.model.Ad
import gr.xe.android.contentapi_android.details.viewmodel.SelectedAdViewModel.Companion.SELECTED_AD

abstract class DefaultSelectedAdViewModel<AD : Ad>(
    private val savedState: SavedStateHandle,
    defaultAd: Status<AD?>,
) : ViewModel(), SelectedAdViewModel<AD> {

    /**
     * The default may hold a null ad, so it is cast unchecked to Status<AD> to match the types it
     * is returned and observed as.
     */
    @Suppress("UNCHECKED_CAST")
    private val defaultAd = defaultAd as Status<AD>

    private fun setSelectedAdValue(value: Status<out AD>) {
        savedState.set(SELECTED_AD, value)
    }

    override fun copyFrom(other: SelectedAdViewModel<AD>) {
        setSelectedAdValue(other.getSelectedAdValue())
    }

    override fun clearSelectedAd() {
        setSelectedAdValue(defaultAd)
    }

    /**
     * The selected Ad
     */
    override val selectedAd: LiveData<Status<AD>>
        get() = savedState.getLiveData(SELECTED_AD, defaultAd)

    final override fun getSelectedAdValue(): Status<AD> =
        savedState[SELECTED_AD] ?: defaultAd

    /**
     * Update the selected Ad
     */
    override fun onSelectedAdChanged(result: Status<out AD>) {
        setSelectedAdValue(result)
    }
    /**
     * Wraps a bare ad in a success Status and forwards it to the Status overload.
     */
    override fun onSelectedAdChanged(result: AD) {
        onSelectedAdChanged(Status.success(result))
    }
}
