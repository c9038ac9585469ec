/*
 * Declares a SwitchColors semantics key with a file-private accessor, plus a modifier that returns
 * its receiver.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val switchColorsIdKey = SemanticsPropertyKey<SwitchColors>(name = "SwitchColorsId")
/**
 * Setting this in a semantics block records the colors under switchColorsIdKey.
 */
private var SemanticsPropertyReceiver.switchColorsId by switchColorsIdKey

// Currently inactive: returns the modifier unchanged.
fun Modifier.switchColorsSemantics(colors: SwitchColors): Modifier {
    return this
}
