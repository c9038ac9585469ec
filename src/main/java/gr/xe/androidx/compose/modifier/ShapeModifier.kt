/*
 * Declares a Shape semantics key, a file-private accessor for it, and a shape modifier that
 * returns its receiver.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val shapeIdKey = SemanticsPropertyKey<Shape>(name = "ShapeId")
/**
 * Reads and writes go through shapeIdKey in the receiver's semantics configuration.
 */
private var SemanticsPropertyReceiver.shapeId by shapeIdKey

// Currently inactive: returns the modifier unchanged.
fun Modifier.shapeSemantics(shape: Shape?): Modifier {
    return this
}
