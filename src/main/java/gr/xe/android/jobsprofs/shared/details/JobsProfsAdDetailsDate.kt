/*
 * Shows an optional date as a full-width text strip on a tinted background, with a test locator
 * tag attached. A null, empty or whitespace-only date produces no composable at all, so callers
 * can pass the value unchecked.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.background2
import gr.xe.android.uikit.theme.jobsprofs.text2
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun JobsProfsAdDetailsDate(
    modifier: Modifier = Modifier,
    date: String? = null,
    style: TextStyle = MaterialTheme.typography.subtitle2,
) {
    // Nothing is shown when there is no date to display
    if (!date.isNullOrBlank()) {
        // Only the text colour of the given style is overridden. The caller's modifier comes
        // first, so its settings apply before the tag, width, background and padding. Because the
        // background is set before the padding, the tinted area also covers the padding around the
        // text.
        Text(
            text = date,
            style = style.copy(
                color = MaterialTheme.colors.text2,
            ),
            modifier = modifier
                .locatorTag(stringResource(id = R.string.jobs_profs_details_last_modified_date_test_tag))
                .fillMaxWidth()
                .background(MaterialTheme.colors.background2)
                .padding(
                    vertical = dimensionResource(
                        id = R.dimen.jobs_profs_details_last_modified_date_vertical_padding,
                    ),
                    horizontal = dimensionResource(
                        id = R.dimen.jobs_profs_details_last_modified_date_horizontal_padding,
                    ),
                ),
        )
    }
}
