/*
 * Shows the empty state for property search results: a heading, a caption-coloured description and
 * an illustration, stacked top to bottom in a column. Both texts keep to the start edge, and only
 * the image centres itself, through its own align modifier. Two dimension resources set the gap
 * between the texts and the gap above the image. The preview wraps the body in the property theme
 * with a background.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.captionColor
import gr.xe.android.uikit.theme.property.PropertyTheme

@Composable
@Preview(showBackground = true)
private fun PropertyNoResultsContentBodyPreview() {
    PropertyTheme {
        PropertyNoResultsContentBody()
    }
}

@Composable
internal fun PropertyNoResultsContentBody() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.no_results_found),
            style = MaterialTheme.typography.h4
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.property_results_no_results_found_text_to_text_spacer)))
        Text(
            text = stringResource(R.string.no_results_found_description),
            color = MaterialTheme.colors.captionColor,
            style = MaterialTheme.typography.caption
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.property_results_no_results_found_text_to_image_spacer)))
        // The image reuses the heading string as its content description, so screen readers hear
        // the same message. Its fixed height and width come from dimension resources rather than
        // from the drawable's own size.
        Image(
            painter = painterResource(R.drawable.ic_illustration_error_no_results),
            contentDescription = stringResource(R.string.no_results_found),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(dimensionResource(R.dimen.property_results_no_results_found_illustration_height))
                .width(dimensionResource(R.dimen.property_results_no_results_found_illustration_width))
        )
    }
}
