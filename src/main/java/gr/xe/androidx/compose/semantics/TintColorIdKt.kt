/*
 * Stores a Color in a node's semantics under this key; the delegated receiver property writes it.
 */
package gr.xe.androidx.compose.semantics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val TintColorIdKey = SemanticsPropertyKey<Color>("TintColorId")

var SemanticsPropertyReceiver.tintColorId by TintColorIdKey
