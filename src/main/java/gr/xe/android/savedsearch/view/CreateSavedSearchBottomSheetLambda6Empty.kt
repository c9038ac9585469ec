/*
 * A singleton Function0 whose invoke ignores the call and returns Unit.
 */
package gr.xe.android.savedsearch.view

internal object CreateSavedSearchBottomSheetLambda6Empty : Function0<Unit> {
    override operator fun invoke() {
    }
}
