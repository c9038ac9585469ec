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
    // button shows because showSecondSlot is true; the clicks do nothing.
    DetailsBottomBar(
        modifier = Modifier.padding(10.dp),
        backgroundColor = Color.White,
        firstSlot = { modifier, abbreviated -> DetailsBottomBarLambda11(modifier, abbreviated) },
        secondSlot = { modifier -> DetailsBottomBarLambda13(modifier) },
        showFirstSlot = true,
        showSecondSlot = true
    )
}
