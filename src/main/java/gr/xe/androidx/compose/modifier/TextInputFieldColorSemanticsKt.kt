/*
 * Declares a semantics key carrying Material 3 TextFieldColors, and a private receiver property
 * delegated to it that writes that value into a node's semantics.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val Material3TextInputFieldIdKey = SemanticsPropertyKey<TextFieldColors>("TextInputFieldColorsId")

private var SemanticsPropertyReceiver.textInputFieldColorsId
        by Material3TextInputFieldIdKey

fun Modifier.textInputFieldColorsSemantics(colors: TextFieldColors): Modifier =
    this
