/*
 * Identity function that returns the given string unchanged, including an empty one.
 */
package gr.xe.android.uikitv2.bottomsheets

private object TestAutocompleteComboBoxBottomSheetLambda3 : Function1<String, String> {
    override operator fun invoke(it: String) =
        it
}
