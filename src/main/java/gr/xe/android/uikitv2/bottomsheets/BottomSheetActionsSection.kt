/*
 * Emits an optional secondary action, a spacer and then the main action into the caller's layout,
 * for the action area of a bottom sheet. The spacer and the secondary action appear together or
 * not at all. Three previews show a lone primary button, a secondary with a primary button, and a
 * secondary with a destructive button.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.DestructiveButton
import gr.xe.android.uikitv2.buttons.PrimaryButton
import gr.xe.android.uikitv2.buttons.SecondaryButton
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun BottomSheetActionsSection(
    mainButton: @Composable () -> Unit,
    secondaryButton: (@Composable () -> Unit)? = null
) {
    // When secondaryButton is null, neither it nor the spacer is emitted, so the main button gets
    // no leading gap.
    secondaryButton?.let {
        secondaryButton()
        // The gap's height comes from the theme's medium spacing, and its locator tag comes from a
        // string resource.
        Spacer(
            modifier = Modifier
                .locatorTag(stringResource(R.string.bottom_sheet_actions_section_space_between_actions_test_tag))
                .height(MaterialTheme.spacings.medium)
        )
    }
    // The main action is always emitted, and always last.
    mainButton()
}

@Preview(showBackground = true, name = "Only primary button")
@Composable
private fun Preview1() {
    XeTheme {
        BottomSheetActionsSection(
            mainButton = { PrimaryButton(text = "Primary", onClick = {}) },
            secondaryButton = null
        )
    }
}

@Preview(showBackground = true, name = "Secondary and primary button")
@Composable
private fun Preview2() {
    XeTheme {
        BottomSheetActionsSection(
            mainButton = { PrimaryButton(text = "Primary", onClick = {}) },
            secondaryButton = { SecondaryButton(text = "Secondary", onClick = {}) }
        )
    }
}

/**
 * The main slot takes any composable, here a destructive button in place of the primary one.
 */
@Preview(showBackground = true, name = "Secondary and destructive button")
@Composable
private fun Preview3() {
    XeTheme {
        BottomSheetActionsSection(
            mainButton = { DestructiveButton(text = "Destructive", onClick = {}) },
            secondaryButton = { SecondaryButton(text = "Secondary", onClick = {}) }
        )
    }
}
