/*
 * Renders a light and dark theme preview of BottomSheetActionsSection with only a main action: a
 * full-width primary button, and no secondary button.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import gr.xe.android.uikitv2.buttons.ButtonParameters
import gr.xe.android.uikitv2.buttons.PrimaryButton

@PreviewLightDark
@Composable
fun BottomSheetActionsSectionPreview1() {
    // The click handler is empty because the preview only draws the button and never reacts to
    // taps.
    val parameters = ButtonParameters(
        text = "Primary button",
        onClick = {}
    )
    // Top and Start are Column's own defaults, so this wrapper adds no positioning of its own.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing null for secondaryButton covers the case where the sheet offers only one action.
        BottomSheetActionsSection(
            mainButton = {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    parameters = parameters
                )
            },
            secondaryButton = null
        )
    }
}
