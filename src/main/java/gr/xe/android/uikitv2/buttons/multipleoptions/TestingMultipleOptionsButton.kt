/*
 * Builds a scrollable demo screen with two selectors over every Option value, each under its own
 * heading. The first keeps a nullable selection that starts empty and feeds MultipleOptionsButton.
 * The second keeps a non-null selection that starts at Option1 and feeds
 * PreselectedMultipleOptionsButton. Each selector reports a pick through its callback, which
 * writes the remembered state, and the new value comes back in as option on the next
 * recomposition.
 */
package gr.xe.android.uikitv2.buttons.multipleoptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews the demo inside XeTheme so it renders with that theme's styling.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingMultipleOptionsButton()
    }
}

@Composable
fun TestingMultipleOptionsButton() {
    // Scroll comes before padding in the modifier chain, so the 40.dp top and bottom padding
    // scroll with the content instead of staying fixed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MaterialTheme.spacings.medium,
                vertical = 40.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember keeps the selection across recompositions, and null means nothing is selected,
        // so this button starts empty.
        val selectedOption = remember { mutableStateOf<Option?>(null) }
        Text(
            text = "Multiple Options Button",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
        // Labels come from each option's name. Tapping Option1 twice first selects it and then
        // sets the state back to null.
        MultipleOptionsButton(
            modifier = Modifier.fillMaxWidth(),
            option = selectedOption.value,
            options = Option.values().asIterable(),
            onOptionSelected = {
                // Selecting the already selected option clears the selection
                selectedOption.value = if (it == selectedOption.value) null else it
            },
            itemToString = Option::name,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
        // The state's type is non-null and starts at Option1, so this selection can never be
        // empty.
        val preSelectedOption = remember { mutableStateOf(Option.Option1) }
        Text(
            text = "Multiple Options Button - Preselection",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
        // The callback always stores the picked option, so tapping the current one again leaves it
        // selected.
        PreselectedMultipleOptionsButton(
            modifier = Modifier.fillMaxWidth(),
            option = preSelectedOption.value,
            options = Option.values().asIterable(),
            onOptionSelected = {
                preSelectedOption.value = it
            },
            itemToString = Option::name,
        )
    }
}
