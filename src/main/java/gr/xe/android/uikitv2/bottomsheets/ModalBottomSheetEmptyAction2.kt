/*
 * Holds a second no-argument callback that does nothing when called.
 */
package gr.xe.android.uikitv2.bottomsheets

internal object ModalBottomSheetEmptyAction2 {

    val lambda: () -> Unit = {
    }
}
