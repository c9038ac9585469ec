/*
 * Keeps composable lambdas for two Slider demos, each paired with a wrapper. A demo holds an
 * integer position in remembered state, prints it as text and feeds the slider's reported value
 * back into that state. Its wrapper places the demo inside a Surface padded by the theme's small
 * spacing.
 */
package gr.xe.android.uikitv2.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

@Suppress("MaxLineLength", "MagicNumber", "TrimMultipleSpaces")
object ComposableSingletonsSlider {

    /**
     * The start value 20 is a multiple of the step 5 and lies inside 0 to 30.
     */
    internal val lambda1: @Composable () -> Unit = {
        var currentPosition by remember { mutableIntStateOf(20) }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = currentPosition.toString())
            Slider(value = currentPosition, min = 0, max = 30, step = 5) {
                // Writing the state recomposes the column, so the text above shows the new value.
                currentPosition = it
            }
        }
    }

    internal val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = ComposableSingletonsSlider.lambda1,
        )
    }

    /**
     * This is the same demo using a progression: 0..30 step 5 yields 0, 5, 10 and so on up to 30,
     * and the start value 10 is one of them.
     */
    internal val lambda3: @Composable () -> Unit = {

        var currentPosition by remember { mutableIntStateOf(10) }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = currentPosition.toString())
            // Stepped range variant of the slider
            Slider(value = currentPosition, valueProgression = 0..30 step 5) {
                currentPosition = it
            }
        }
    }

    internal val lambda4: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = ComposableSingletonsSlider.lambda3,
        )
    }
}
