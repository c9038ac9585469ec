/*
 * Turns an index into a label, so 3 becomes "Option 3".
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

internal object AutocompleteDropdownBottomSheetOptionText : (Int) -> String {
    public override operator fun invoke(p1: Int): String = "Option $p1"
}
