/*
 * A singleton String callback whose invoke ignores its argument and returns Unit.
 */
package gr.xe.android.savedsearch.view

internal object CreateSavedSearchBottomSheetLambda6StringAction : Function1<String, Unit> {
    override operator fun invoke(value: String) {
    }
}
