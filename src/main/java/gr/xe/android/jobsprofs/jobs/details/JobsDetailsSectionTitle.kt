/*
 * Draws a section heading: an optional decorative icon next to the h3 text, then a fixed-height
 * spacer. The spacer is emitted after the Row, as its sibling. So the caller's modifier styles
 * only the row, and where the gap appears depends on the parent layout.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.jobsprofs.R
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun JobsDetailsSectionTitle(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    text: String,
) {
    Row(
        modifier = modifier.locatorTag(stringResource(R.string.jobs_details_section_title_test_tag)),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.jobs_details_section_icon_and_title_horizontal_spacing)
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // With a null painter only the text is emitted, and spacedBy adds no gap before it.
        painter?.let {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.locatorTag(stringResource(R.string.jobs_details_section_title_icon_test_tag))
            )
        }
        Text(
            text = text,
            style = MaterialTheme.typography.h3,
        )
    }

    // In a Column parent this puts a fixed gap below the heading.
    Spacer(
        modifier = Modifier.height(
            dimensionResource(R.dimen.jobs_details_section_title_spacing)
        )
    )
}
