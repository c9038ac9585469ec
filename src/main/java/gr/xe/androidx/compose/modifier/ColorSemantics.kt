package gr.xe.androidx.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Keys with different names are separate semantics properties; a test reading color must use this
 * key object.
 */
public val colorIdKey: SemanticsPropertyKey<Color> = SemanticsPropertyKey("Color")

/**
 * Delegated accessor for writing the key in a semantics block; nothing here assigns through it.
 */
private var SemanticsPropertyReceiver.colorId by colorIdKey

/**
 * Returns this modifier as is; [color] is not written to the semantics
 */
public fun Modifier.colorSemantics(color: Color): Modifier =
    this
