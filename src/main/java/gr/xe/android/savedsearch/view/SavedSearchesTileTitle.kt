/*
 * Draws a saved-search tile's title as a single line in the theme's titleLarge style with the
 * secondary text colour, cutting off overflow with an ellipsis. Two previews show the same sample
 * title under the Xe and Jobs themes.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
internal fun SavedSearchesTileTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    // The locator tag is chained onto the caller's modifier instead of replacing it, so tests can
    // still find the title whatever modifier is passed.
    Text(
        text = title,
        modifier = modifier.locatorTag(stringResource(R.string.saved_searches_tile_title_test_tag)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleLarge.copy(
            color = MaterialTheme.customColorScheme.textSecondary,
        ),
    )
}

/**
 * This preview and the next use the same sample title, so only the theme's colours and typography
 * differ between them.
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        SavedSearchesTileTitle(title = "Λογαριασμός του Χρήστη")
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview2() {
    JobsTheme {
        SavedSearchesTileTitle(title = "Λογαριασμός του Χρήστη")
    }
}
