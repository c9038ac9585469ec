/*
 * Defines a semantics key for RadioButtonColors with a file-private accessor, plus a modifier that
 * gives back its receiver.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.material3.RadioButtonColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val radioButtonColorsIdKey = SemanticsPropertyKey<RadioButtonColors>(name = "RadioButtonColorsId")
/**
 * Assigning this inside a semantics block stores the colors under radioButtonColorsIdKey.
 */
private var SemanticsPropertyReceiver.radioButtonColorsId by radioButtonColorsIdKey

// Currently inactive: returns the modifier unchanged.
fun Modifier.radioButtonColorsSemantics(colors: RadioButtonColors): Modifier {
    return this
}
