/*
 * Callback that hands each received Boolean, together with the captured expanded state, to
 * setDropdownExpanded and returns that call's result.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.runtime.MutableState

private class TestAutocompleteDropdownBottomSheetLambda5(
    private val expanded: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) =
        setDropdownExpanded(
            expanded = expanded,
            value = value,
        )
}
