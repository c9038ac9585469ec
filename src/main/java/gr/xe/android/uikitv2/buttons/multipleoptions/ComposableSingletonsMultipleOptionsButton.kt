/*
 * Holds four composable lambdas that show the option selector in two modes: one starts with
 * nothing selected, the other starts on Dummy1. Each selector keeps its choice in remembered
 * state. The clicked option comes back through onSelectedItemChange and is written to that state,
 * so the button recomposes with the new choice. lambda2 and lambda4 put lambda1 and lambda3 inside
 * a padded Surface, and they read those fields only when they run.
 */
package gr.xe.android.uikitv2.buttons.multipleoptions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.uikitv2.R

@Suppress("unused")
internal object ComposableSingletonsMultipleOptionsButton {
    var lambda1: @Composable () -> Unit = @Composable {
        // Null means no option is chosen yet, and remember keeps the choice across recompositions.
        var selection by remember { mutableStateOf<Dummy?>(null) }

        MultipleOptionsButton(
            modifier = Modifier.fillMaxWidth(),
            selectedOption = selection,
            options = Dummy.values().asIterable(),
            onSelectedItemChange = { dummy -> selection = dummy },
            optionRepresentation = Dummy::name
        )
    }

    var lambda2: @Composable () -> Unit = @Composable {
        Surface(
            modifier = Modifier.padding(dimensionResource(R.dimen.multiple_options_button_padding)),
            content = lambda1
        )
    }

    var lambda3: @Composable () -> Unit = @Composable {
        // Starting at Dummy1 makes the state a non-null Dummy, so some option is always selected.
        var selection by remember { mutableStateOf(Dummy.Dummy1) }

        PreselectedMultipleOptionsButton(
            modifier = Modifier.fillMaxWidth(),
            selectedOption = selection,
            options = Dummy.values().asIterable(),
            onSelectedItemChange = { option -> selection = option },
            optionRepresentation = Dummy::name
        )
    }

    var lambda4: @Composable () -> Unit = @Composable {
        Surface(
            modifier = Modifier.padding(dimensionResource(R.dimen.multiple_options_button_padding)),
            content = lambda3
        )
    }
}
