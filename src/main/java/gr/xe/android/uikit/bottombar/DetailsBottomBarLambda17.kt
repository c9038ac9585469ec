/*
 * Draws the call button with inProgress set to true and the caller's modifier as given, adding no
 * padding.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.IconWithTextProgressButton

/**
 * The call button.
 */
@Composable
internal fun DetailsBottomBarLambda17(modifier: Modifier) {
    // The click handler is empty.
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_call_btn,
        text = R.string.call,
        inProgress = true,
        onClick = { }
    )
}
