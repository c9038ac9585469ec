/*
 * Shows the chip components on one scrolling screen: a Chip section with unselected, selected and
 * toggleable samples, then an InputChip section with a short label and a very long one. A single
 * Column stacks headings, chips and theme-sized spacers from top to bottom. The only state is one
 * remembered boolean behind the interactive chip. Preview wraps the screen in XeTheme so the
 * samples draw with that theme's spacings and colors.
 */
package gr.xe.android.uikitv2.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * IDE-only entry point; showBackground puts an opaque background behind the transparent Column.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingChips()
    }
}

@Composable
fun TestingChips() {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // moves with it instead of staying fixed at the edges.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // headlineLarge marks a component section, while headlineSmall below marks a variant
        // within it.
        Text(
            text = "Chips",
            style = MaterialTheme.typography.headlineLarge.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )
        Spacer(Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Default",
            style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )
        Spacer(Modifier.height(MaterialTheme.spacings.medium))

        // With a constant selected value and an empty onClick, a tap leaves this chip unchanged;
        // the chip only shows its static look.
        Chip(
            selected = false,
            onClick = { },
            text = "Option 1"
        )
        Spacer(Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Selected",
            style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )
        Spacer(Modifier.height(MaterialTheme.spacings.medium))

        Chip(
            selected = true,
            onClick = { },
            text = "Option 2"
        )
        Spacer(Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Interactive",
            style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )
        Spacer(Modifier.height(MaterialTheme.spacings.medium))

        // remember keeps the flag across recompositions, and each tap flips it, for example false
        // to true, which recomposes Chip with the new selected value.
        var checked by remember { mutableStateOf(false) }
        Chip(
            selected = checked,
            onClick = { checked = !checked },
            text = "Option 3"
        )
        Spacer(Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Input Chips",
            style = MaterialTheme.typography.headlineLarge.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )
        Spacer(Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Default",
            style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )
        Spacer(Modifier.height(MaterialTheme.spacings.medium))

        InputChip(
            onClick = { },
            text = "Option 1"
        )
        Spacer(Modifier.height(MaterialTheme.spacings.small))

        // This label is longer than the row, so it shows how InputChip lays out text that cannot
        // fit.
        InputChip(
            onClick = { },
            text = "A very very very very very very very very very very very very very long option"
        )
        // The trailing spacer leaves room below the last chip at the end of the scroll.
        Spacer(Modifier.height(MaterialTheme.spacings.large))
    }
}
