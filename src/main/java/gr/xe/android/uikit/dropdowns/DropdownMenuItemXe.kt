/*
 * Wraps Material's DropdownMenuItem so that its content is drawn with the theme's body1 text style
 * and its modifier carries a locator tag read from a string resource. Every other parameter passes
 * straight through unchanged. A preview shows this item next to the plain Material item.
 */
package gr.xe.android.uikit.dropdowns

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.MenuDefaults
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * This component has been customized in order to have some specific font style. Based on the
 * [DropdownMenuItem] component from Material library.
 */
@Composable
fun DropdownMenuItemXe(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    interactionSource: MutableInteractionSource = remember {
        // Remembering the default source keeps one instance across recompositions, so press and
        // hover state are not lost.
        MutableInteractionSource()
    },
    content: @Composable RowScope.() -> Unit
) {
    // The tag is chained after the caller's modifier. ProvideTextStyle sets body1 for any Text
    // inside content that has no explicit style.
    DropdownMenuItem(
        onClick = onClick,
        modifier = modifier.locatorTag(stringResource(R.string.dropdown_menu_item_test_tag)),
        enabled = enabled,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = {
            ProvideTextStyle(
                value = MaterialTheme.typography.body1,
                content = { content() }
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme(
        content = {
            val itemText = "Dropdown Menu Item"
            Column {
                // Both rows use the same text and an empty click handler, so any visible
                // difference comes only from the wrapper.
                DropdownMenuItemXe(onClick = { }, content = { Text(itemText) })
                DropdownMenuItem(onClick = { }, content = { Text(itemText) })
            }
        }
    )
}
