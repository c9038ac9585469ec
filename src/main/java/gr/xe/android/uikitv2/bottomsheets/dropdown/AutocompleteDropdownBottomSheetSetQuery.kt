/*
 * Query setter that writes each new string into the wrapped MutableState, so composables reading
 * it recompose.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.runtime.MutableState

internal class AutocompleteDropdownBottomSheetSetQuery(
    private val searchQuery: MutableState<String>,
) : Function1<String, Unit> {
    public override fun invoke(p1: String) {
        searchQuery.value = p1
    }
}
