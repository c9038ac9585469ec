/*
 * Lays out a full-width footer row with a clear action on the left and a confirm action on the
 * right, each given weight 1f so they split the width evenly. Both callbacks go straight to the
 * buttons. Both labels default to string resources, which works because a composable's default
 * arguments are evaluated in composable context.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.PrimaryButton
import gr.xe.android.uikitv2.buttons.TertiaryButton
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun ComboBoxBottomSheetFooter(
    onClearSelectionsClicked: () -> Unit,
    onFinalizeSelectionsClicked: () -> Unit,
    continueText: String? = stringResource(R.string.select),
    clearText: String? = stringResource(R.string.clear_all),
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .locatorTag(
                testTag = stringResource(R.string.combo_box_bottom_sheet_footer_test_tag),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box takes the weight and start padding, so the padding is applied to the left half
        // rather than through the button's own modifier.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = dimensionResource(R.dimen.button_combo_box_actions_clear_button_start_padding),
                ),
        ) {
            TertiaryButton(
                text = clearText.orEmpty(),
                onClick = onClearSelectionsClicked,
                testTag = R.string.clear_all_button_test_tag,
            )
        }

        PrimaryButton(
            modifier = Modifier.weight(1f),
            text = continueText.orEmpty(),
            onClick = onFinalizeSelectionsClicked,
            enabled = true,
            testTag = R.string.continue_button_test_tag,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    Surface(modifier = Modifier.padding(16.dp)) {
        // Both labels are omitted here, so the default select and clear_all strings are shown.
        ComboBoxBottomSheetFooter(
            onClearSelectionsClicked = {},
            onFinalizeSelectionsClicked = {},
        )
    }
}
