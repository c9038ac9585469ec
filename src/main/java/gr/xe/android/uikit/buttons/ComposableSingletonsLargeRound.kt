package gr.xe.android.uikit.buttons

import androidx.compose.runtime.Composable
import gr.xe.android.uikit.R

object ComposableSingletonsLargeRound {
    internal val lambda1: @Composable () -> Unit = {
        LargeRoundButton(
            onClick = {},
            text = "Default State",
        )
    }

    /**
     * Same call as lambda1 plus icon, so the icon and no-icon states can be compared side by
     * side.
     */
    internal val lambda2: @Composable () -> Unit = {
        LargeRoundButton(
            onClick = {},
            icon = R.drawable.ic_icon_favourite,
            text = "Default State",
        )
    }
}
