/*
 * Shows a full-width, 42 dp tall MultipleOptionsButton over every Dummy value, each labelled by
 * its name. The selection lives in remembered state, and tapping an option toggles between that
 * option and no selection.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val composableSingletonsMultipleOptionsButton1: @Composable () -> Unit = {
    var selected by remember {
        // Starts on Dummy1, and the nullable type lets a repeat tap store null so that no option
        // is selected.
        mutableStateOf<Dummy?>(Dummy.Dummy1)
    }
    MultipleOptionsButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 42f.dp),
        selectedOption = selected,
        options = Dummy.values(),
        onSelectedOption = {
            // Selecting the current option again clears the selection
            selected =
                if (it == selected) null else it
        },
        optionText = {
            it.name
        },
    )
}
