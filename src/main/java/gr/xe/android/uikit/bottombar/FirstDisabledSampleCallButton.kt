/*
 * Draws the call button for the bar whose first slot is flagged hidden, with a fixed icon and
 * label, no progress and an empty click.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.IconWithTextProgressButton

@Composable
internal fun FirstDisabledSampleCallButton(modifier: Modifier) {
    IconWithTextProgressButton(
        icon = R.drawable.ic_call_btn,
        text = R.string.call,
        inProgress = false,
        onClick = {},
        modifier = modifier
    )
}
