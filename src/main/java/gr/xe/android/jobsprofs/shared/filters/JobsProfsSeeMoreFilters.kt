/*
 * Shows a "see more" text link styled in the theme's primary color that calls the caller's onClick
 * when tapped. Vertical padding and text come from resources, and the caller's modifier is applied
 * first, so callers can position it. The preview only sets up the theme.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme

@Composable
fun JobsProfsSeeMoreFilters(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the vertical padding falls inside the touch area and
    // enlarges the tappable region.
    Text(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(vertical = dimensionResource(id = R.dimen.jobs_profs_see_more_filters_vertical_padding)),
        text = stringResource(id = R.string.jobs_see_more),
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colors.primary
    )
}

@Preview(showBackground = true)
@Composable
fun JobsProfsSeeMorePreview() {
    JobsProfsTheme {
    }
}
