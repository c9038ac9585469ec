/*
 * Builds a scrollable demo screen with a heading and two sliders, each bound to its own remembered
 * integer state. Each slider's change callback overwrites that state, so moving a slider
 * recomposes the screen with the new value. The preview renders the screen inside XeTheme.
 */
package gr.xe.android.uikitv2.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun TestingSlider() {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and the
    // 40.dp top and bottom margins scroll along with the sliders.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "Slider",
            style = MaterialTheme.typography.headlineSmall
                .copy(
                    color = MaterialTheme.customColorScheme.textSecondary,
                ),
        )

        Spacer(Modifier.height(MaterialTheme.spacings.medium))

        // The progression 0..30 step 5 yields the seven values 0, 5, 10, 15, 20, 25 and 30, so the
        // start value of 10 is one of the allowed steps.
        var value by remember { mutableIntStateOf(10) }
        Slider(
            value = value,
            valueProgression = 0..30 step 5,
            onValueChange = { value = it },
        )

        Spacer(Modifier.height(MaterialTheme.spacings.medium))

        // The progression 0..100 step 10 yields eleven values from 0 to 100, and the start value
        // of 10 is the second of them.
        var state2 by remember { mutableIntStateOf( 10) }
        SliderWithContent(
            value = state2,
            valueProgression = 0..100 step 10,
            onValueChange = { state2 = it },
            content = { Text("Slider Value: $state2") },
        )
    }
}

@Preview(name = "Testing Slider", showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingSlider()
    }
}
