/*
 * Draws a call button with a fixed call icon and label; it never shows progress, its click does
 * nothing, and the caller's modifier sizes it.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.IconWithTextProgressButton

@Composable
internal fun CallSampleButton(modifier: Modifier) {
    IconWithTextProgressButton(
        icon = R.drawable.ic_call_btn,
        text = R.string.call,
        inProgress = false,
        onClick = {},
        modifier = modifier
    )
}
