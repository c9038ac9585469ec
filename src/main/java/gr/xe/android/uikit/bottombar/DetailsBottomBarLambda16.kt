/*
 * Draws the send cv button with inProgress set to true, using the caller's modifier unchanged.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.IconWithTextProgressButton

/**
 * The send cv button.
 */
@Composable
internal fun DetailsBottomBarLambda16(modifier: Modifier, abbreviated: Boolean) {
    // The abbreviated flag picks the shorter label; the click does nothing.
    IconWithTextProgressButton(
        modifier = modifier,
        icon = R.drawable.ic_contact_btn,
        text = if (abbreviated) R.string.send_cv_abbreviated else R.string.send_cv,
        inProgress = true,
        onClick = { }
    )
}
