/*
 * Stores a Float in a node's semantics under this key through the delegated receiver property.
 */
package gr.xe.androidx.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val ScaleValueKey = SemanticsPropertyKey<Float>("ScaleValueKey")

var SemanticsPropertyReceiver.scaleValue by ScaleValueKey
