package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ModalBottomSheetSampleContent {

    /**
     * Sheet body receiving ColumnScope, matching the content parameter type.
     */
    val lambda: @Composable ColumnScope.() -> Unit = {
        DummyBottomSheetContent()
    }
}
