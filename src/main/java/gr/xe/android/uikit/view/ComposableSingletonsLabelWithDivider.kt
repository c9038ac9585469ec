/*
 * Holds one composable lambda that places a LabelWithDivider at the top start of a column, and a
 * second that wraps it in a Surface.
 */
package gr.xe.android.uikit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val labelWithDividerContent = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LabelWithDivider(label = "Default Label")
    }
}

val labelWithDividerSurface = @Composable {
    Surface(modifier = Modifier.padding(16.dp)) {
        // Calls the content lambda instead of repeating it, so the column and its label stay the
        // same in both.
        labelWithDividerContent()
    }
}
