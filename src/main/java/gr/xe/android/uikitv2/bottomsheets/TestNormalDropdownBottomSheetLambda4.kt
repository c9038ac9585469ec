/*
 * Callback that passes the captured selection and text state to setNormalDropdownSelection, then
 * the received Boolean to setNormalDropdownExpanded.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.runtime.MutableState

private class TestNormalDropdownBottomSheetLambda4(
    private val selection: String,
    private val text: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {
        // Runs for either Boolean value, before the expanded update.
        setNormalDropdownSelection(
            text = text,
            selection = selection,
        )
        setNormalDropdownExpanded(
            expanded = expanded,
            value = value,
        )
    }
}
