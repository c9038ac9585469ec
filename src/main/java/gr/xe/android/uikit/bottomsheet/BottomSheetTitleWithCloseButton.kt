package gr.xe.android.uikit.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.CloseButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * A composable that displays the bottom sheet title together with a close button.
 *
 * @param modifier [Modifier] that will be applied to the whole composition
 * @param onCloseButtonClicked Called when the close button is clicked.
 */
@Composable
fun BottomSheetTitleWithCloseButton(
    modifier: Modifier = Modifier,
    onCloseButtonClicked: () -> Unit
) {
    // SpaceBetween with fillMaxWidth pins the title to the start edge and the close button to the
    // end edge, however long the title is. The caller's modifier is applied first, so the locator
    // tag and full width are added after it.
    Row(
        modifier = modifier.locatorTag(stringResource(R.string.bottom_sheet_title_with_close_button_test_tag))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title always comes from a fixed string resource, so callers cannot pass their own
        // text.
        Text(
            text = stringResource(R.string.other_actions),
            style = MaterialTheme.typography.h3
        )

        CloseButton(
            onClick = onCloseButtonClicked,
            color = MaterialTheme.colors.onBackground
        )
    }
}

@Preview(name = "BottomSheet title with close button preview", showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        // The trailing lambda fills onCloseButtonClicked and does nothing, which is enough for a
        // static preview.
        BottomSheetTitleWithCloseButton {}
    }
}
