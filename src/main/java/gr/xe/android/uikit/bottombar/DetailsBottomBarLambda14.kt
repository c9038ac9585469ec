package gr.xe.android.uikit.bottombar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The bottom bar with the go-to-web-page and call buttons on a white background;
 * both buttons have empty click listeners.
 */
@Composable
fun DetailsBottomBarLambda14() {
    // Both slots forward the modifier given by the bar, so the bar controls sizing. The call
    // button shows because showCallButton is true; the clicks do nothing.
    DetailsBottomBar(
        modifier = Modifier.padding(10.dp),
        text = Color.White,
        applyButton = { modifier, abbreviated -> DetailsBottomBarLambda11(modifier, abbreviated) },
        callButton = { modifier -> DetailsBottomBarLambda13(modifier) },
        activated = true,
        showCallButton = true
    )
}
