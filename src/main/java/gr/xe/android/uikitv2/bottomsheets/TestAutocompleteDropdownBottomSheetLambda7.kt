/*
 * Callback that passes the captured selection and text state to setDropdownSelection. It then
 * passes the received Boolean and the expanded state to setDropdownExpanded, always in that order.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.runtime.MutableState

private class TestAutocompleteDropdownBottomSheetLambda7(
    private val selection: String,
    private val text: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {
        setDropdownSelection(
            text = text,
            selection = selection,
        )
        setDropdownExpanded(
            expanded = expanded,
            value = value,
        )
    }
}
