/*
 * Callback with no arguments that does nothing when invoked.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

internal object AutocompleteDropdownBottomSheetNoOp : () -> Unit {
    public override operator fun invoke() {
    }
}
