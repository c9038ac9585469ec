/*
 * Defines a semantics key for Material3 ButtonColors and a private receiver property that reads
 * and writes through it.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val material3ButtonColorsIdKey = SemanticsPropertyKey<ButtonColors>("Material3ButtonColorsId")
private var SemanticsPropertyReceiver.material3ButtonColorsId by material3ButtonColorsIdKey
/**
 * Returns the receiver unchanged; colors is not written to semantics.
 */
fun Modifier.buttonColorsSemantics(colors: ButtonColors): Modifier = this
