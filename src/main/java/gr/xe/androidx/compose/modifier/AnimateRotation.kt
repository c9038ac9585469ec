package gr.xe.androidx.compose.modifier

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate

/**
 * Animates a component's rotation between 0 and 180 degrees, e.g. for an arrow
 * button opening a dropdown.
 */
fun Modifier.animateRotation(rotated: Boolean): Modifier =
    this.composed {
        // Both target values are fixed, so toggling rotated always animates back over the same
        // half turn.
        val rotation = animateFloatAsState(if (rotated) 180f else 0f, label = "rotationAnimation")

        rotate(rotation.value)
    }
