/*
 * Renders an empty-state screen: a centred column with an illustration, a fixed headline, a
 * caller-supplied description and a full-width primary button that calls the caller's onClick.
 * Spacers from dimension resources and fixed dp values set the vertical rhythm. Each visible
 * element carries a locator tag read from string resources so UI tests can find it. Two previews
 * show the same content under two different themes.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.buttons.PrimaryButton
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

/**
 * Only description is required; onClick defaults to a no-op, so the button is still shown enabled
 * but does nothing if the caller omits it.
 */
@Composable
fun NoListFoundContent(
    modifier: Modifier = Modifier,
    description: String,
    onClick: () -> Unit = {}
) {
    // fillMaxSize is chained after the caller's modifier, so the column always fills the space it
    // is given; Arrangement.Top stacks children from the top, with gaps coming only from the
    // Spacers.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(id = R.dimen.no_list_found_body_horizontal_padding))
            .locatorTag(stringResource(id = R.string.no_list_found_content_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This holds a drawable resource id, not a painter. Keeping the id lets one value feed
        // both painterResource and the drawableResId semantics, so tests can check which drawable
        // is shown.
        val imagePainter = R.drawable.ic_no_list_found

        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.no_list_found_body_space_between_topBar_and_image
                )
            )
        )
        // A null contentDescription marks the image as decorative for accessibility services;
        // tests reach it through its locator tag.
        Image(
            painter = painterResource(id = imagePainter),
            contentDescription = null,
            modifier = Modifier
                .locatorTag(stringResource(id = R.string.no_list_found_image_test_tag))
                .semantics { drawableResId = imagePainter }
        )

        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.no_list_found_body_space_between_image_and_text
                )
            )
        )

        // The headline comes from resources, so only the secondary line below changes between
        // callers.
        Text(
            text = stringResource(id = R.string.no_list_found_text),
            modifier = Modifier.locatorTag(stringResource(id = R.string.no_list_found_text_test_tag)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )

        Spacer(
            modifier = Modifier.height(4.dp)
        )

        Text(
            text = description,
            modifier = Modifier.locatorTag(stringResource(id = R.string.no_list_found_secondary_text_test_tag)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.customColorScheme.textTertiary
            ),
        )

        Spacer(
            modifier = Modifier.height(24.dp)
        )

        // testTag is passed as a resource id here, not as a resolved string like the locatorTag
        // calls above.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.no_list_found_button_text),
            onClick = onClick,
            enabled = true,
            testTag = R.string.no_list_found_button_test_tag
        )
    }
}

/**
 * Both previews share a name and differ only in theme wrapper and sample text, showing how
 * textSecondary and textTertiary resolve under each theme.
 */
@Preview(name = "No list found content preview", showBackground = true)
@Composable
private fun PreviewJobs() {
    JobsTheme {
        NoListFoundContent(description = "Description for no list found in Jobs apps")
    }
}

@Preview(name = "No list found content preview", showBackground = true)
@Composable
private fun PreviewProperty() {
    XeTheme {
        NoListFoundContent(description = "Description for no list found in Properties apps")
    }
}
