/*
 * Renders a light and dark theme preview of BottomSheetActionsSection with both slots filled. The
 * main slot holds a full-width primary button and the secondary slot holds a full-width secondary
 * button.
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
import gr.xe.android.uikitv2.buttons.SecondaryButton

@PreviewLightDark
@Composable
fun BottomSheetActionsSectionPreview2() {
    val parameters = ButtonParameters(
        text = "Primary button",
        onClick = {}
    )
    // A second parameters object gives the secondary slot its own label, so the two buttons can be
    // told apart in the preview.
    val parameters1 = ButtonParameters(
        text = "Secondary button",
        onClick = {}
    )
    // Top and Start match Column's defaults.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both buttons use fillMaxWidth, so each one stretches across whatever width the section
        // gives its slot.
        BottomSheetActionsSection(
            mainButton = {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    parameters = parameters
                )
            },
            secondaryButton = {
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    parameters = parameters1
                )
            }
        )
    }
}
