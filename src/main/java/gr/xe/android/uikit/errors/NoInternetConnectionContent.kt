/*
 * Shows a full-screen column, top-aligned and centred horizontally, that tells the user there is
 * no internet connection, with an image, a heading, a secondary line and a retry button. The
 * caller supplies the retry action, and this code holds no state of its own. Most elements get a
 * locator tag read from string resources so tests can find them.
 */
package gr.xe.android.uikit.errors

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.LargeRoundButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun NoInternetConnectionContent(retrySearch: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .locatorTag(stringResource(R.string.no_internet_connection_content_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Spacing here comes from dimension resources, so resource qualifiers can change it
        // without code edits.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.no_internet_connection_body_space_between_topBar_and_image)
            )
        )
        Image(
            painter = painterResource(id = R.drawable.ic_no_internet_connection),
            contentDescription = stringResource(id = R.string.no_internet_connection_image_content),
            modifier = Modifier.locatorTag(stringResource(R.string.no_internet_connection_image_test_tag))
        )
        Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.no_internet_connection_body_space_between_image_and_text)
            )
        )
        // The heading reuses the image's content-description string, so editing that one resource
        // changes both the spoken description and the visible title.
        Text(
            text = stringResource(id = R.string.no_internet_connection_image_content),
            modifier = Modifier.locatorTag(stringResource(R.string.no_internet_connection_text_test_tag)),
            style = MaterialTheme.typography.h3
        )
        // This gap is a fixed 12.dp, unlike the resource-driven spacers around it, so resource
        // qualifiers cannot adjust it.
        Spacer(Modifier.height(12.dp))
        // Centred secondary message; it has no locator tag, so tests cannot reach it by tag like
        // the other elements.
        Text(
            text = stringResource(id = R.string.no_internet_connection_secondary_text),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )
        Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.no_internet_connection_body_space_between_text_and_button),
            )
        )
        // Each click calls the caller's retrySearch once, and the width comes from a dimension
        // resource.
        LargeRoundButton(
            onClick = { retrySearch() },
            modifier = Modifier
                .width(dimensionResource(R.dimen.no_internet_connection_retry_search_btn_width))
                .locatorTag(stringResource(R.string.no_internet_connection_retry_search_test_tag)),
            text = stringResource(id = R.string.no_internet_connection_retry_search)
        )
        // The trailing spacer keeps a fixed gap below the button, because with Top arrangement
        // nothing else pushes content away from the bottom.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.no_internet_connection_body_last_space)
            )
        )
    }
}

@Composable
@Preview(name = "No internet connection content", showBackground = true)
fun NoInternetConnectionContentPreview() {
    XeTheme {
        // The empty lambda makes the preview's retry button do nothing.
        NoInternetConnectionContent {}
    }
}
