/*
 * Shows a clickable field whose content is either one InfoChip carrying chipText or, when showChip
 * is false, a placeholder string resource in the theme's tertiary text color. ClickableFieldRow
 * receives the click handler, a fixed label resource and the showChip flag, and gets the chip or
 * placeholder as trailing content. The previews render each state inside XeTheme.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.chips.InfoChip
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun ClickableInfoChipsField(
    onClick: () -> Unit,
    showChip: Boolean,
    chipText: String,
    @StringRes placeholderRes: Int,
) {
    // The options padding follows showChip, so it applies only when a chip holds the value and
    // never around the placeholder.
    ClickableFieldRow(
        onClick = onClick,
        labelRes = R.string.clickable_info_chips_field_test_tag,
        hasOptions = showChip,
    ) {
        // Only showChip picks the branch, and chipText is not read in the placeholder case, so the
        // second preview can pass an empty string.
        if (showChip) {
            InfoChip(
                text = chipText,
            )
        } else {
            PlaceholderText(textRes = placeholderRes)
        }
    }
}

@Composable
private fun PlaceholderText(
    @StringRes textRes: Int,
) {
    // The placeholder keeps the bodyMedium type style and replaces only its color.
    Text(
        text = stringResource(textRes),
        style = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.customColorScheme.textTertiary,
        ),
    )
}

@Preview(name = "ClickableInfoChipsField - with option(s)", showBackground = true)
@Composable
private fun Preview1() = XeTheme {
    ClickableInfoChipsField(onClick = {}, showChip = true, chipText = "Ευρώ", placeholderRes = R.string.select)
}

@Preview(name = "ClickableInfoChipsField - without option(s)", showBackground = true)
@Composable
private fun Preview2() = XeTheme {
    ClickableInfoChipsField(onClick = {}, showChip = false, chipText = "", placeholderRes = R.string.select)
}
