/*
 * Shows a top-bar action whose icon and enabled state follow whether a search is saved, with one
 * preview per state.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.topbar.TopBarAction
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
@Preview(name = "icon not saved", showBackground = true)
private fun Preview1() = XeTheme { SavedSearchButton(
    onClick = {},
    saved = false
) }

@Composable
@Preview(name = "icon saved", showBackground = true)
private fun Preview2() = XeTheme { SavedSearchButton(
    onClick = {},
    saved = true
) }

/**
 * The saved flag both picks the icon and disables the action, so once saved it cannot be pressed
 * again; onClick may be null and goes to TopBarAction as given.
 */
@Composable
fun SavedSearchButton(
    onClick: (() -> Unit)? = {},
    saved: Boolean,
    color: Color = Color.Transparent,
) {
    // The content description is the same string in both states, so only the icon differs.
    TopBarAction(
        modifier = Modifier.locatorTag(stringResource(R.string.saved_search_button_test_tag)),
        onClick = onClick,
        enabled = !saved,
        icon = if (saved) R.drawable.ic_bell_save_search_added else R.drawable.ic_bell_save_search_add,
        contentDescription = stringResource(id = R.string.save_search),
        containerColor = color
    )
}
