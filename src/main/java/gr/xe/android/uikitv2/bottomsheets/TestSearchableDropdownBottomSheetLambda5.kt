/*
 * Callback that passes the captured selection and text state to setSearchableDropdownSelection,
 * then the received Boolean to setSearchableDropdownExpanded.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.runtime.MutableState

private class TestSearchableDropdownBottomSheetLambda5(
    private val selection: String,
    private val text: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {
        // Runs for either Boolean value, before the expanded update.
        setSearchableDropdownSelection(
            text = text,
            selection = selection,
        )
        setSearchableDropdownExpanded(
            expanded = expanded,
            value = value,
        )
    }
}
