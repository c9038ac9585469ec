/*
 * Contract for flag checkboxes: implementations expose the selected flag set as LiveData and
 * receive each check or uncheck.
 */
package gr.xe.android.property.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData

interface PropertyCheckboxesViewModel {

    val selectedFlags: LiveData<Set<PropertyFlag>>

    fun onFlagChanged(
        flag: PropertyFlag,
        checked: Boolean,
        context: Context? = null
    )

    companion object {
        val DEFAULT_SELECTED_FLAGS = emptySet<PropertyFlag>()
    }
}
