/*
 * Callback that takes an index and ignores it, doing nothing.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

internal object AutocompleteDropdownBottomSheetIgnoreIndex : (Int) -> Unit {
    public override operator fun invoke(p1: Int) {
    }
}
