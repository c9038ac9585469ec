/*
 * Defines a semantics key for Material3 CheckboxColors and a private receiver property that reads
 * and writes through that key.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val material3CheckboxColorsIdKey = SemanticsPropertyKey<CheckboxColors>("Material3CheckboxColorsId")
private var SemanticsPropertyReceiver.material3CheckboxColorsId by material3CheckboxColorsIdKey
/**
 * Returns the receiver unchanged, so colors never reaches the semantics tree.
 */
fun Modifier.checkboxColorsSemantics(colors: CheckboxColors): Modifier = this
