/*
 * Renders one saved search as a rounded, bordered, clickable card laid out as a vertical stack: a
 * title row with a notification status, a line driven by the same notification frequency, optional
 * caller-supplied content, a divider, and an edit/delete action row. The tile holds no state of
 * its own; the three callbacks are passed straight to the click handler and the action row. Two
 * previews render the tile under two themes with a daily frequency and no content.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

/**
 * Sub composable function of Saved searches screen
 * Renders the saved search tile item
 * @param title Saved search title
 * @param notificationFrequency Saved search notification frequency flag
 * @param content Optional content of the saved search  e.g./real estate search: "...". Default is null
 * @param onEdit On edit action is clicked listener
 * @param onDelete On delete action is clicked listener
 * @param onClick On container is clicked listener
 */
@Composable
fun SavedSearchesTile(
    title: String,
    notificationFrequency: NotificationFrequency,
    content: (@Composable () -> Unit)? = null,
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // The one shape value is shared by clip and border so the clipped area and the drawn outline
    // use the same corner radius.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.saved_searches_tile_rounded_corner_radius))
    // Modifier order matters here: clip comes before clickable so the press ripple stays inside
    // the rounded corners, and padding comes after clickable so the padded margin is still part of
    // the tap target.
    Column(
        modifier = Modifier
            .locatorTag(stringResource(R.string.saved_searches_tile_test_tag))
            .clip(shape)
            .border(
                width = dimensionResource(R.dimen.saved_searches_tile_border_width),
                color = MaterialTheme.customColorScheme.borderTertiary,
                shape = shape
            )
            .clickable { onClick() }
            .padding(dimensionResource(R.dimen.saved_searches_tile_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /**
         * Tile top section, title and notification flag status
         */
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the status on the right take only the width it needs, while the title
            // fills whatever space remains in the row.
            SavedSearchesTileTitle(
                modifier = Modifier.weight(1f),
                title = title
            )
            SavedSearchesTileNotificationFrequencyStatus(notificationFrequency)
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        // This receives the same frequency value as the status in the row above.
        SavedSearchesTileNotificationFrequency(notificationFrequency)

        /**
         * Tile content
         */
        if (content != null) {
            // The gap is added only together with the content, so a tile without content has no
            // extra empty space between the frequency line and the divider.
            Spacer(modifier = Modifier.height(MaterialTheme.spacings.small))
            content()
        }

        /**
         * Tile bottom section, divider and actions
         */
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.small))
        // The divider and the action row are drawn whether or not content is supplied.
        Divider(
            modifier = Modifier.locatorTag(stringResource(R.string.saved_searches_tile_divider_test_tag)),
            color = MaterialTheme.customColorScheme.highlightSecondary
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.small))
        // With the default empty lambdas, tapping edit or delete does nothing.
        SavedSearchesTileActions(onEdit, onDelete)
    }
}

/**
 * Previews pass no content, so they show only the layout without the optional section.
 */
@Preview(
    name = "XeThemeV2",
    showBackground = true
)
@Composable
private fun Preview1() {
    XeTheme {
        SavedSearchesTile(
            title = "Saved search title",
            notificationFrequency = NotificationFrequency.DAILY
        )
    }
}

@Preview(
    name = "JobsThemeV2",
    showBackground = true
)
@Composable
private fun Preview2() {
    // Renders the same tile under the second theme, so colors and spacings from both theme
    // definitions can be compared.
    JobsTheme {
        SavedSearchesTile(
            title = "Saved search title",
            notificationFrequency = NotificationFrequency.DAILY
        )
    }
}
