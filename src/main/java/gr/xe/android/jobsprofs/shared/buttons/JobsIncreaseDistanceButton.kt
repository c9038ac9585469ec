/*
 * Draws a full-width secondary button whose label, side padding and test tag come from resources,
 * and passes clicks to the caller. A preview shows it inside XeTheme.
 */
package gr.xe.android.jobsprofs.shared.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikitv2.buttons.SecondaryButton
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun JobsIncreaseDistanceButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first. fillMaxWidth is applied before padding, so the button
    // spans its parent and the padding insets it from both edges.
    SecondaryButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.jobs_increase_distance_button_horizontal_padding)),
        text = stringResource(id = R.string.jobs_increase_distance_button_text),
        onClick = onClick,
        testTag = R.string.jobs_increase_distance_button_test_tag
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    // XeTheme wraps the button, and the preview uses a no-op click handler.
    XeTheme {
        JobsIncreaseDistanceButton(onClick = {})
    }
}
