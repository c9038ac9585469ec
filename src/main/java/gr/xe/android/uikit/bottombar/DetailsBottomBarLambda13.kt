/*
 * Renders the call button that DetailsBottomBarLambda14 passes as its second slot, with the bar's
 * modifier handed in.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.IconWithTextProgressButton

/**
 * The call button.
 * - Defines a start padding of 4dp.
 */
@Composable
fun DetailsBottomBarLambda13(modifier: Modifier) {
    // Start padding is chained after the bar's modifier, inProgress stays false and the click does
    // nothing.
    IconWithTextProgressButton(
        modifier = modifier.padding(start = 4.dp),
        icon = R.drawable.ic_call_btn,
        text = R.string.call,
        inProgress = false,
        onClick = {}
    )
}
