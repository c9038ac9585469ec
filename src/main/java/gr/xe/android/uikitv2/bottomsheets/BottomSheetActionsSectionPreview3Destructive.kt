/*
 * Renders a light and dark theme preview of a full-width destructive button on its own, outside
 * any BottomSheetActionsSection.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import gr.xe.android.uikitv2.buttons.ButtonParameters
import gr.xe.android.uikitv2.buttons.DestructiveButton

/**
 * The parameter has a default value so the preview tool can call this function with no arguments.
 */
@PreviewLightDark
@Composable
private fun BottomSheetActionsSectionPreview3Destructive(
    parameters: ButtonParameters = ButtonParameters(
        text = "Secondary button",
        onClick = {}
    ),
) {
    DestructiveButton(
        modifier = Modifier.fillMaxWidth(),
        parameters = parameters
    )
}
