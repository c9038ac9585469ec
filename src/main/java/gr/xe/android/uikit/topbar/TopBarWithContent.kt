package gr.xe.android.uikit.topbar

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.UpButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Default top bar with back button on the start and a content in between the back button and the actions.
 *
 * @param testTag locator test tag
 * @param containerColor the background color of the top bar
 * @param elevation the elevation of the top bar
 * @param contentPadding the content padding within the bounds of the top bar
 * @param onClickBack the invoked callback when the back button is clicked
 * @param horizontalArrangement the horizontal arrangement of the navigation icon and the content
 * @param navigationIcon if provided then overrides the back button
 * @param content the content of the top bar
 * @param actions the actions row on the end of the top bar
 */
@Composable
fun TopBarWithContent(
    @StringRes testTag: Int = R.string.top_bar_with_content_test_tag,
    containerColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = dimensionResource(R.dimen.top_bar_default_elevation),
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    onClickBack: () -> Unit,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    navigationIcon: @Composable (RowScope.() -> Unit) = { UpButton(onClick = onClickBack) },
    content: @Composable (RowScope.() -> Unit) = {},
    actions: @Composable (RowScope.() -> Unit) = {}
) {
    TopAppBar(
        modifier = Modifier
            .locatorTag(testTag = stringResource(id = testTag))
            .height(dimensionResource(R.dimen.top_bar_height))
            .fillMaxWidth(),
        contentPadding = contentPadding,
        backgroundColor = containerColor,
        elevation = elevation,
        contentAlpha = 1f
    ) {
        // The Row fills the bar width so horizontalArrangement has spare space to distribute. With
        // the default Start, all three children are packed to the start and any leftover width
        // stays empty at the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children are placed start to end as navigation icon, content, then actions.
            // Reordering these calls changes the visual order. When navigationIcon is overridden,
            // onClickBack is only called if the override calls it.
            navigationIcon()
            content()
            // Actions sit in their own Row so the outer arrangement treats them as a single child.
            // With SpaceBetween, the whole action group is pushed to the end instead of each
            // action being spaced apart.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = actions
            )
        }
    }
}

/**
 * Shows the default Start arrangement, where the title sits right after the back button.
 */
@Preview(showBackground = true, name = "top bar with content and default horizontal arrangement")
@Composable
private fun Preview1() {
    XeTheme {
        val title = "barboutsala"
        TopBarWithContent(
            onClickBack = {},
            content = { Text(text = title) }
        )
    }
}

/**
 * Uses SpaceBetween, so the title moves away from the back button and the empty actions group sits
 * at the end.
 */
@Preview(showBackground = true, name = "top bar with content and space evenly horizontal arrangement")
@Composable
private fun Preview2() {
    XeTheme {
        val title = "barboutsala"
        TopBarWithContent(
            horizontalArrangement = Arrangement.SpaceBetween,
            onClickBack = {},
            content = { Text(text = title) }
        )
    }
}
