/*
 * Lays out a scrolling showcase of the Checkbox composable in three fixed states, enabled,
 * disabled and error, followed by one interactive row. Each state appears twice: unchecked with
 * the label "Default" and checked with the label "Active". All headings and labels take their
 * colour from customColorScheme.textSecondary, and all gaps come from MaterialTheme.spacings, so
 * an enclosing theme must supply both, as the preview does with XeTheme. Only the last row holds
 * state; every other checked value is a fixed literal.
 */
package gr.xe.android.uikitv2.checkboxes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * Wraps the screen in XeTheme so that MaterialTheme.spacings and customColorScheme resolve in the
 * tooling render the same way they do in the app.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingCheckboxes()
    }
}

@Composable
fun TestingCheckboxes() {
    // verticalScroll is applied before padding, so the 40.dp top and bottom padding sits inside
    // the scrolling area and moves with the content instead of staying pinned to the edges.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Checkboxes",
            style = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        // Spacing follows one rhythm: large between sections and after the last row, medium
        // between a heading and its first row, tiny between the two rows of a section, and small
        // between a box and its label.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Enabled",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        // Centring vertically lines up the middle of the label with the middle of the checkbox,
        // even when the two have different heights.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // checked is a literal and no onCheckedChange is passed, so a tap cannot change the
            // state shown here; the row only displays the state.
            Checkbox(
                checked = false
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacings.small))

            Text(
                text = "Default",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = true
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacings.small))

            Text(
                text = "Active",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Disabled",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // enabled = false is the only argument that differs from the matching Enabled row, so
            // the two sections compare the same checked value with and without enabled.
            Checkbox(
                checked = false,
                enabled = false
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacings.small))

            Text(
                text = "Default",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = true,
                enabled = false
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacings.small))

            Text(
                text = "Active",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Error",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // isError = true is the only argument that differs from the matching Enabled row, so
            // this section shows the error styling for the same pair of checked values.
            Checkbox(
                checked = false,
                isError = true
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacings.small))

            Text(
                text = "Default",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = true,
                isError = true
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacings.small))

            Text(
                text = "Active",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Interactive",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // remember keeps this MutableState across recompositions of the Row, so the toggle
            // survives redraws. It starts as false and is discarded when the composable leaves
            // composition, because remember, unlike rememberSaveable, does not restore it
            // afterwards.
            val isChecked = remember { mutableStateOf(false) }

            // onCheckedChange writes the new value straight into isChecked. Both this call and the
            // label read isChecked.value, so a change recomposes both; a tap that delivers true
            // shows a checked box.
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { isChecked.value = it }
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacings.small))

            // The label reads the same state as the box, so the two always agree: false gives
            // "Default" and true gives "Active", the same labels used by the fixed rows above.
            Text(
                text = if (isChecked.value) "Active" else "Default",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        // Leaves a large gap below the interactive row, inside the 40.dp bottom padding.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    }
}
