/*
 * Holds a no-argument callback whose body does nothing when invoked.
 */
package gr.xe.android.uikitv2.bottomsheets

internal object ModalBottomSheetEmptyAction1 {

    val lambda: () -> Unit = {
    }
}
