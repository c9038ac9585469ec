/*
 * Holds two shared composable lambdas that each render an InputChip with a click handler that does
 * nothing. The first uses a short label and the second a long one inside a fixed-width row.
 */
package gr.xe.android.uikitv2.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsInputChipKt {
    internal var lambda1: @Composable ()->Unit = {
        InputChip(
            onClick = {},
            text = "Option 1"
        )
    }
    /**
     * The row is limited to 200 dp, so the long label must fit or overflow within that width.
     */
    internal var lambda2: @Composable ()->Unit = {
        Row(
            modifier = Modifier.width(200.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            InputChip(
                onClick = {},
                text = "Option 1 very long text that doesn't fit in the screen"
            )
        }
    }
}
