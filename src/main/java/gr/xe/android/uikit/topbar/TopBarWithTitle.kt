/*
 * Shows a top bar with a back action and a text title. It passes onClickBack straight to
 * TopBarWithContent and gives the title as its content, styled as h3 and tagged from a string
 * resource.
 */
package gr.xe.android.uikit.topbar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun TopBarWithTitle(
    onClickBack: () -> Unit,
    title: String
) {
    TopBarWithContent(
        onClickBack = onClickBack,
        content = {
            Text(
                text = title,
                modifier = Modifier.locatorTag(stringResource(R.string.top_bar_title_test_tag)),
                style = MaterialTheme.typography.h3
            )
        }
    )
}

@Composable
@Preview(showBackground = true)
private fun TopBarWithTitlePreview() = XeTheme {
    // The preview uses a no-op back handler and a fixed title.
    TopBarWithTitle(onClickBack = { }, title = "Test Title")
}
