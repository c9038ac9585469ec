package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import gr.xe.android.uikitv2.buttons.ButtonParameters
import gr.xe.android.uikitv2.buttons.SecondaryButton

/**
 * Renders a light and dark theme preview of a full-width secondary button on its own, outside any
 * BottomSheetActionsSection.
 */
@PreviewLightDark
@Composable
private fun BottomSheetActionsSectionPreview3Secondary(
    parameters: ButtonParameters = ButtonParameters(
        text = "Secondary button",
        onClick = {}
    ),
) {
    SecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        parameters = parameters
    )
}
