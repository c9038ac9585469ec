/*
 * Stores an Int in a node's semantics under this key through the delegated receiver property.
 */
package gr.xe.androidx.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val DrawableResIdKey = SemanticsPropertyKey<Int>("DrawableResId")

var SemanticsPropertyReceiver.drawableResId by DrawableResIdKey
