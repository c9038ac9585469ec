/*
 * Draws a horizontal rule across the full available width, using the theme's background3 color and
 * a thickness read from a dimension resource. A preview wraps it in JobsProfsTheme so that color
 * can resolve.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.background3

/**
 * fillMaxWidth is appended after the caller's modifier, so the divider spans the available width
 * by default.
 */
@Composable
fun JobsProfsDetailsContentDivider(modifier: Modifier = Modifier) =  Divider(
    modifier = modifier.fillMaxWidth(),
    color = MaterialTheme.colors.background3,
    thickness = dimensionResource(R.dimen.jobs_profs_details_divider_height)
)

@Preview(showBackground = true)
@Composable
private fun JobsProfsDetailsContentDividerPreview() {
    JobsProfsTheme {
        JobsProfsDetailsContentDivider()
    }
}
