/*
 * Declares one operation, clearSelections, that implementing view models must provide.
 */
package gr.xe.android.viewmodel

interface XeViewModel {
    fun clearSelections()
}
