package gr.xe.androidx.compose.modifier

import androidx.compose.material3.SelectableChipColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The key's name is the label the semantics tree shows for this property; keys with different
 * names are distinct properties, so a test must reference this same key object.
 */
public val material3ChipColorsIdKey: SemanticsPropertyKey<SelectableChipColors> = SemanticsPropertyKey("Material3ChipColorsId")

/**
 * Delegated accessor for writing the key inside a semantics block; nothing in this file assigns
 * through it.
 */
private var SemanticsPropertyReceiver.material3ChipColorsId by material3ChipColorsIdKey

/**
 * Returns this modifier as is; [colors] is not written to the semantics
 */
public fun Modifier.chipColorsSemantics(colors: SelectableChipColors): Modifier =
    this
