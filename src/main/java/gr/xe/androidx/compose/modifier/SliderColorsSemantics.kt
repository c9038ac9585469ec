/*
 * Defines a semantics key for SliderColors with a file-private accessor, plus a modifier that
 * returns its receiver.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.material3.SliderColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The key is public, so code outside this file can look it up in semantics.
 */
val sliderColorsIdKey = SemanticsPropertyKey<SliderColors>(name = "SliderColorsId")
private var SemanticsPropertyReceiver.sliderColorsId by sliderColorsIdKey

// Currently inactive: returns the modifier unchanged.
fun Modifier.sliderColorsSemantics(colors: SliderColors): Modifier {
    return this
}
