/*
 * Composable lambdas that render a chips field over integer options, either on its own or inside a
 * Surface with 8.dp padding. The Surface variant uses the standalone lambda as its content, so
 * both show the same field with the same remembered selection handling.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Selection lives in remembered state seeded with 1 and 2, so chips removed or added through
 * onSelectedChipsChanged persist across recompositions.
 */
val clickableInputChipsFieldContent = @Composable {
    // Each chip is labelled with the decimal form of its Int, so option 2 shows as "2".
    val optionText = { option: Int -> option.toString() }
    var selectedOptions by remember { mutableStateOf(listOf(1, 2)) }
    ClickableInputChipsField(
        {},
        selectedOptions,
        onSelectedChipsChanged = { selectedOptions = it },
        chipText = optionText
    )
}

val clickableInputChipsFieldSurfaceContent = @Composable {
    Surface(modifier = Modifier.padding(8.dp), content = clickableInputChipsFieldContent)
}
