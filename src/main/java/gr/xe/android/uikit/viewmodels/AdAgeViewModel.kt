/*
 * Exposes the chosen ad age as nullable LiveData and receives changes; the companion holds a
 * string constant and a null default.
 */
package gr.xe.android.uikit.viewmodels

import androidx.lifecycle.LiveData
import gr.xe.shared.domain.search.model.AdAge

interface AdAgeViewModel {
    val selectedAdAge: LiveData<AdAge?>
    fun onAdAgeChanged(adAge: AdAge)

    companion object {
        const val SELECTED_AD_AGE = "selectedAdAge"
        val DEFAULT_AD_AGE: AdAge? = null
    }
}
