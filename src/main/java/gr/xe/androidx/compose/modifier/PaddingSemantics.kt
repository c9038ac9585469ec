/*
 * Defines a semantics key for PaddingValues with a file-private accessor, plus a padding modifier
 * that gives back its receiver.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val paddingIdKey = SemanticsPropertyKey<PaddingValues>(name = "PaddingId")
/**
 * Through this delegate, values are stored under paddingIdKey in the semantics configuration.
 */
private var SemanticsPropertyReceiver.paddingId by paddingIdKey

// Currently inactive: returns the modifier unchanged.
fun Modifier.paddingSemantics(paddingValues: PaddingValues?): Modifier {
    return this
}
