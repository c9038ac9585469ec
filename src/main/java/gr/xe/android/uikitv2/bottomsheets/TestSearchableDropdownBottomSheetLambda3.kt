/*
 * Callback that hands each received Boolean, together with the captured expanded state, to
 * setSearchableDropdownExpanded and returns that call's result.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.runtime.MutableState

private class TestSearchableDropdownBottomSheetLambda3(
    private val expanded: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) =
        setSearchableDropdownExpanded(
            expanded = expanded,
            value = value,
        )
}
