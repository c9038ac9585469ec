package gr.xe.android.uikitv2.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Composable for the top app bar with title
 *
 * @param modifier [Modifier]
 * @param title the title per se
 * @param onClickBack lambda that handles onBackClick
 *
 */
@Composable
fun TopBarWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    onClickBack: () -> Unit
) {
    // The back arrow is passed through the actions slot, so its placement depends on how TopAppBar
    // lays out actions rather than on a navigation slot.
    TopAppBar(
        modifier = modifier
            .locatorTag(stringResource(id = R.string.top_bar_title_test_tag)),
        title = title,
        actions = {
            TopBarAction(
                iconRes = R.drawable.arrow_left,
                contentDescription = stringResource(id = R.string.navigation_back),
                onClick = onClickBack
            )
        }
    )
}

/**
 * Wrapped in XeTheme so the preview resolves theme colors and dimensions like the app does.
 */
@Preview()
@Composable
private fun PreviewTopAppBarWithTitle() {
    XeTheme {
        TopBarWithTitle(title = "Title", onClickBack = {})
    }
}
