/*
 * Lays out property flags as a grid of labelled checkboxes, with a fixed number of checkboxes per
 * row. Whether a box is checked is read from selectedFlags, and each toggle is passed to
 * onFlagChanged with its flag. The composable keeps no checked state of its own, so a tick only
 * shows once the caller updates selectedFlags.
 */
package gr.xe.android.property.filters

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.uikit.selectioncontrols.CheckboxWithLabel
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Used as the default for checkboxesPerRow, and also as the divisor for each row's share of the
 * width.
 */
const val DEFAULT_CHECKBOXES_PER_ROW = 2

@Composable
fun CheckboxSection(
    selectedFlags: Set<PropertyFlag>,
    onFlagChanged: (flag: PropertyFlag, checked: Boolean) -> Unit,
    flags: List<PropertyFlag>,
    checkboxesPerRow: Int = DEFAULT_CHECKBOXES_PER_ROW,
    @StringRes testTagRes: Int = R.string.checkbox_section_test_tag,
    @DimenRes topPaddingRes: Int = gr.xe.android.uikit.R.dimen.checkbox_row_to_checkbox_section_label
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .locatorTag(stringResource(testTagRes))
                .padding(top = dimensionResource(topPaddingRes)),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // chunked throws for a non-positive size; with 5 flags and 2 per row this gives rows of 2,
        // 2 and 1, and the last row is given 1/2 = 0.5 of the width.
        val checkboxRows = flags.chunked(checkboxesPerRow)
        checkboxRows.forEach { checkboxBooleans ->
            Row(
                // A shorter last row takes only its share of the width so its checkboxes line up with the rows above
                modifier =
                    Modifier
                        .fillMaxWidth(checkboxBooleans.size.toFloat() / checkboxesPerRow)
                        .locatorTag(stringResource(R.string.checkbox_section_row_test_tag)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Equal weights split each row evenly, so every checkbox spans 1/checkboxesPerRow
                // of the column; the remember keys keep the same callback lambda across
                // recompositions unless onFlagChanged or the flag changes.
                checkboxBooleans.forEach { flag ->
                    CheckboxWithLabel(
                        modifier = Modifier.weight(1f),
                        checked = selectedFlags.contains(flag),
                        label = stringResource(flag.textId),
                        onCheckedChange = remember(onFlagChanged, flag) { { checked -> onFlagChanged.invoke(flag, checked) } },
                        testTagRes = flag.testTag,
                    )
                }
            }
        }
    }
}
