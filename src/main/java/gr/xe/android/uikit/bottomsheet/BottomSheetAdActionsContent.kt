/*
 * Builds the content of an ad-actions bottom sheet as a full-width, top-aligned column: a title
 * row with a close button, a gap, the ad actions menu, then a bottom gap. The caller's click
 * handlers, enabled flag and selected ad pass unchanged to the menu, while onClose goes only to
 * the title's close button. A preview renders it inside XeTheme.
 */
package gr.xe.android.uikit.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.dropdowns.AdActionsMenu
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun BottomSheetAdActionsContent(
    modifier: Modifier = Modifier,
    onAdActionsClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    menuEnabled: Boolean = false,
    selectedAd: String? = null,
    onClose: () -> Unit = {}
) {
    // The caller's modifier applies to this Column only. The end inset uses a different dimension
    // than the start inset, so the two sides can differ. No bottom padding is set here, because
    // the trailing Spacer supplies that gap.
    Column(
        modifier = modifier
            .locatorTag(stringResource(id = R.string.bottom_sheet_actions_content_test_tag))
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.ad_actions_bottom_sheet_horizontal_padding),
                top = dimensionResource(id = R.dimen.ad_actions_bottom_sheet_top_padding),
                end = dimensionResource(id = R.dimen.ad_actions_bottom_sheet_menu_close_button_screen_space_between)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetTitleWithCloseButton(onCloseButtonClicked = onClose)
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.ad_actions_bottom_sheet_title_menu_space_between
                )
            )
        )
        // The arguments are positional, so their order must match AdActionsMenu's parameter list.
        // The menu gets a fresh Modifier rather than the caller's.
        AdActionsMenu(
            Modifier,
            onAdActionsClick,
            onSecondaryClick,
            menuEnabled,
            selectedAd
        )
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.ad_actions_bottom_sheet_spacer_screen
                )
            )
        )
    }
}

@Preview(
    name = "BottomSheet content preview",
    showBackground = true
)
@Composable
private fun Preview() {
    XeTheme {
        // This uses all defaults: the menu is disabled, no ad is selected and every callback is a
        // no-op.
        BottomSheetAdActionsContent()
    }
}
