/*
 * Invoking it from a coroutine hides the captured sheet state and suspends until hiding finishes.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@ExperimentalMaterial3Api
internal class SheetHideAction(private val state: SheetState) {
    suspend operator fun invoke() {
        state.hide()
    }
}
