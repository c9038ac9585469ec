/*
 * Provides a sheet body in ColumnScope that shows only the shared placeholder content.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ModalBottomSheetSampleContentSecond {

    val lambda: @Composable ColumnScope.() -> Unit = {
        DummyBottomSheetContent()
    }
}
