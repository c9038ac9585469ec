package gr.xe.androidx.compose.modifier

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Public so tests can look up this key; the setter below stays private to this file.
 */
val borderIdKey = SemanticsPropertyKey<BorderStroke>("BorderId")
private var SemanticsPropertyReceiver.borderId by borderIdKey

/**
 * Returns the modifier unchanged; [border] is not added to semantics.
 */
fun Modifier.borderSemantics(border: BorderStroke?): Modifier = this
