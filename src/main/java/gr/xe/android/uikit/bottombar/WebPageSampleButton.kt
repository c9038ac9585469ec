/*
 * Draws a web-page button with the contact icon and no progress; clicks do nothing, and the
 * caller's modifier places it.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.IconWithTextProgressButton

@Composable
internal fun WebPageSampleButton(
    modifier: Modifier,
    isTabletSizeScreen: Boolean
) {
    IconWithTextProgressButton(
        icon = R.drawable.ic_contact_btn,
        text = if (isTabletSizeScreen) R.string.go_to_web_page_abbreviated else R.string.go_to_web_page,
        inProgress = false,
        onClick = {},
        modifier = modifier
    )
}
