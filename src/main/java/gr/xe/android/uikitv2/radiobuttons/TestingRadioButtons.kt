/*
 * Lays out a scrollable, static showcase of the RadioButton component in each visual state,
 * grouped under headings for enabled, disabled, error and interactive. Every row pairs a
 * RadioButton with a text label. Only the last row holds state: its own remembered flag drives
 * both the button and its label. The preview at the end renders the screen inside XeTheme.
 */
package gr.xe.android.uikitv2.radiobuttons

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * Builds the whole screen in one Column. Each section has the same fixed order: a headline, then a
 * medium spacer, then its rows separated by tiny spacers, then a large spacer before the next
 * heading.
 */
@Composable
fun TestingRadioButtons() {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls with it rather than staying fixed at the edges. The vertical inset is a literal
    // 40.dp, while the horizontal inset comes from the theme spacings.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MaterialTheme.spacings.medium,
                vertical = 40.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Page title, using headlineLarge; the section headings below use headlineSmall with the
        // same textSecondary colour.
        Text(
            text = "RadioButtons",
            style = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        // Large gaps separate the title from the sections and the sections from each other. Medium
        // gaps follow a heading, and tiny gaps go between rows.
        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.large)
        )

        Text(
            text = "Enabled",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.medium)
        )

        // CenterVertically lines the label up with the middle of the button, whatever their
        // heights.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // RadioButton is not imported, so it resolves from this package. No onClick is passed
            // here, so this row only shows the unselected enabled look.
            RadioButton(
                selected = false
            )

            Spacer(
                modifier = Modifier.width(MaterialTheme.spacings.tiny)
            )

            Text(
                text = "Default",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.tiny)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = true
            )

            Spacer(
                modifier = Modifier.width(MaterialTheme.spacings.tiny)
            )

            Text(
                text = "Active",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.large)
        )

        Text(
            text = "Disabled",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.medium)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // enabled = false is paired with each selected value in turn. This way, the disabled
            // look of both states can be compared with the enabled pair above.
            RadioButton(
                selected = false,
                enabled = false
            )

            Spacer(
                modifier = Modifier.width(MaterialTheme.spacings.tiny)
            )

            Text(
                text = "Default",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.tiny)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = true,
                enabled = false
            )

            Spacer(
                modifier = Modifier.width(MaterialTheme.spacings.tiny)
            )

            Text(
                text = "Active",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.large)
        )

        Text(
            text = "Error",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.medium)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // error is set without a callback, so this row only shows the error styling over the
            // unselected state.
            RadioButton(
                selected = false,
                error = true
            )

            Spacer(
                modifier = Modifier.width(MaterialTheme.spacings.tiny)
            )

            Text(
                text = "Default",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.tiny)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selected counterpart of the error row above, showing the error styling over the
            // selected state.
            RadioButton(
                selected = true,
                error = true
            )

            Spacer(
                modifier = Modifier.width(MaterialTheme.spacings.tiny)
            )

            Text(
                text = "Active",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.large)
        )

        Text(
            text = "Interactive",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.medium)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember keeps the flag across recompositions of this row only. It is not
            // rememberSaveable, so it starts again at false whenever this composable is recreated,
            // for example after a configuration change. It is local to this row, so no other row
            // reacts to it.
            var checked by remember { mutableStateOf(false) }

            // onClick only ever sets the flag to true, never back to false. A first tap moves the
            // row from Default to Active, and later taps leave it Active.
            RadioButton(
                selected = checked,
                onClick = {
                    checked = true
                }
            )

            Spacer(
                modifier = Modifier.width(MaterialTheme.spacings.tiny)
            )

            // The label reads the same flag as the button, so both change in the same
            // recomposition. false gives "Default" and true gives "Active", matching the wording
            // of the static rows.
            Text(
                text = if (checked) "Active" else "Default",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
        }

        // Trailing large spacer, which leaves room below the last row at the end of the scrollable
        // content.
        Spacer(
            modifier = Modifier.height(MaterialTheme.spacings.large)
        )
    }
}

/**
 * Renders the screen inside XeTheme so the preview shows it with that theme applied.
 * showBackground = true draws a background behind the content in the preview pane.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingRadioButtons()
    }
}
