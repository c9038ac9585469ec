/*
 * Stores a Color in a node's semantics: the delegated receiver property writes it, and readers
 * fetch it by this key.
 */
package gr.xe.androidx.compose.semantics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val BackgroundColorIdKey = SemanticsPropertyKey<Color>("BackgroundColorId")

var SemanticsPropertyReceiver.backgroundColorId by BackgroundColorIdKey
