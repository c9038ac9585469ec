/*
 * Lays out the two text actions under a saved-search tile, edit and view positions, in a
 * start-aligned, vertically centred full-width row. Previews show it in two themes. Both click
 * handlers default to no-ops, so the previews can call it without arguments.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.buttons.TertiaryButton
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun SavedSearchesTileActions(
    onEditClick: () -> Unit = {},
    onViewPositionsClick: () -> Unit = {}
) = Row(
    modifier = Modifier
        .locatorTag(stringResource(id = R.string.saved_searches_tile_actions_test_tag))
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // Here the test tag is passed as a resource id, while the row's own locatorTag gets a string
    // already resolved through stringResource.
    TertiaryButton(
        text = stringResource(
            id = R.string.saved_searches_tile_actions_edit
        ),
        onClick = onEditClick,
        testTag = R.string.saved_searches_tile_actions_edit_test_tag
    )

    // Arrangement.Start adds no spacing of its own, so without this Spacer the two buttons would
    // sit directly next to each other.
    Spacer(modifier = Modifier.width(MaterialTheme.spacings.large))

    TertiaryButton(
        text = stringResource(
            id = R.string.saved_searches_tile_actions_view_positions
        ),
        onClick = onViewPositionsClick,
        testTag = R.string.saved_searches_tile_actions_view_positions_test_tag
    )
}

/**
 * Renders the same default-handler row under XeTheme, so spacing and button styling can be checked
 * in that theme.
 */
@Preview(name = "XeThemeV2", showBackground = true)
@Composable
private fun Preview1() = XeTheme {
    SavedSearchesTileActions()
}

/**
 * Same row under JobsTheme, for comparison with the XeTheme preview above.
 */
@Preview(name = "JobsThemeV2", showBackground = true)
@Composable
private fun Preview2() = JobsTheme {
    SavedSearchesTileActions()
}
