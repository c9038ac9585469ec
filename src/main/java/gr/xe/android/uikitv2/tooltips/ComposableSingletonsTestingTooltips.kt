/*
 * Defines stored composable lambdas for a tooltip demo screen. The first lays out a scrollable
 * column with two headings and a labeled text input. The other two render TestingTooltips, either
 * directly or inside a Surface. Each value is a top-level val, created once, so every caller gets
 * the same instance wherever a no-argument composable is expected. The only mutable state is the
 * input text held in the first lambda.
 */
package gr.xe.android.uikitv2.tooltips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.labels.Labeled
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings

/**
 * Padding comes after verticalScroll, so the 40 dp top and bottom insets sit inside the scrolled
 * content and move with it.
 */
internal val testingTooltipsLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Tooltip",
            style = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(Modifier.height(MaterialTheme.spacings.xLarge))
        Text(
            text = "Labeled text input with info tooltip",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(Modifier.height(MaterialTheme.spacings.medium))
        // This value is remembered at this position in the column, so typed text survives
        // recomposition. The onValueChange below writes back to it; without that, the field would
        // keep showing the initial text.
        var state by remember { mutableStateOf("Ενοικιάσεις | Γέρακας") }
        // The positional string is the label and tips carries the long sample text. The text field
        // itself goes into the tooltip slot.
        Labeled(
            "Τίτλος *",
            tips = "Tooltip text: Lorem ipsum dolor sit amet consectetur. Neque vitae massa risus odio turpis aliquet ac. Vulputate nibh pretium diam sit sem pellentesque urna diam lorem.",
            tooltip = {
                TextInputField(
                    value = state,
                    onValueChange = { state = it },
                    showMessage = true
                )
            }
        )
    }
}

internal val testingTooltipsLambda2: @Composable () -> Unit = {
    TestingTooltips()
}

/**
 * Unlike the previous lambda, this draws the screen inside a Surface, which paints the theme's
 * surface color behind it and sets the default content color.
 */
internal val testingTooltipsLambda3: @Composable () -> Unit = {
    Surface {
        TestingTooltips()
    }
}
