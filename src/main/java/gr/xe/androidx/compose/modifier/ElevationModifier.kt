package gr.xe.androidx.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp

/**
 * Typed as Dp while elevationSemantics accepts Dp?, so a null elevation could not be stored under
 * this key.
 */
public val elevationIdKey: SemanticsPropertyKey<Dp> = SemanticsPropertyKey("ElevationId")

/**
 * Delegated accessor for the elevation key; nothing in this file assigns through it.
 */
private var SemanticsPropertyReceiver.elevationId by elevationIdKey

/**
 * Returns this modifier as is; [elevation] is not written to the semantics
 */
public fun Modifier.elevationSemantics(elevation: Dp?): Modifier =
    this
