/*
 * Shows a scrollable gallery of the package's Switch in each combination of checked and enabled,
 * each under a heading, plus one switch backed by local state. The four fixed samples pass literal
 * values, while the last one keeps its value in a remembered boolean that its callback flips.
 * Spacing and text colours come from the theme extensions read through MaterialTheme.
 */
package gr.xe.android.uikitv2.switches

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * Renders the screen inside XeTheme for the IDE preview, since the spacings, typography and
 * colours read through MaterialTheme depend on the theme that wraps the call.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingSwitches()
    }
}

@Composable
fun TestingSwitches() {

    // Holds the MaterialTheme object itself, not a colour scheme. The imported spacings and
    // customColorScheme extensions and typography are all read through it.
    val colorScheme = MaterialTheme

    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls with it instead of staying fixed around the viewport.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = colorScheme.spacings.medium,
                vertical = 40.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts false and survives recomposition through remember, but not recreation of the
        // activity, because it is not saved state.
        var isChecked by remember { mutableStateOf(false) }

        Text(
            text = "Switches",
            style = colorScheme.typography.headlineLarge.copy(
                color = colorScheme.customColorScheme.textSecondary
            )
        )

        Spacer(modifier = Modifier.height(colorScheme.spacings.medium))

        Text(
            text = "Active - not checked",
            style = colorScheme.typography.headlineSmall.copy(
                color = colorScheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(colorScheme.spacings.tiny))
        // checked and enabled are literals and no onCheckedChange is passed, so every
        // recomposition shows this same state.
        Switch(
            checked = false,
            enabled = true
        )
        Spacer(modifier = Modifier.height(colorScheme.spacings.tiny))

        Text(
            text = "Active - checked",
            style = colorScheme.typography.headlineSmall.copy(
                color = colorScheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(colorScheme.spacings.tiny))
        Switch(
            checked = true,
            enabled = true
        )
        Spacer(modifier = Modifier.height(colorScheme.spacings.tiny))

        Text(
            text = "Inactive - checked",
            style = colorScheme.typography.headlineSmall.copy(
                color = colorScheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(colorScheme.spacings.tiny))
        // The disabled samples pair enabled = false with both checked values to cover the inactive
        // look.
        Switch(
            checked = true,
            enabled = false
        )
        Spacer(modifier = Modifier.height(colorScheme.spacings.tiny))

        Text(
            text = "Inactive - not checked",
            style = colorScheme.typography.headlineSmall.copy(
                color = colorScheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(colorScheme.spacings.tiny))
        Switch(
            checked = false,
            enabled = false
        )
        Spacer(modifier = Modifier.height(colorScheme.spacings.tiny))

        Text(
            text = "Interactive",
            style = colorScheme.typography.headlineSmall.copy(
                color = colorScheme.customColorScheme.textSecondary
            )
        )
        // A tap flips isChecked, for example false to true, and the new value reaches checked on
        // the next recomposition.
        Switch(
            checked = isChecked,
            // Toggles the stored state; the reported value is not used
            onCheckedChange = { isChecked = !isChecked },
            enabled = true
        )
        Spacer(modifier = Modifier.height(colorScheme.spacings.tiny))

    }
}
