/*
 * Draws one round dot whose layout size is fixed at 12dp, while its visible size is multiplied by
 * the caller's scale. Animations can therefore pulse the dot without moving the items next to it.
 */
package gr.xe.android.uikit.animations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.locatorTag

private val dotSize = 12.dp

@Composable
fun Dot(
    scale: Float,
    color: Color = MaterialTheme.colors.onBackground
) {
    // Size comes before scale, so layout always reserves 12dp and only the drawn circle changes. A
    // scale of 0.5 draws a 6dp circle centred in the 12dp slot.
    Spacer(
        modifier = Modifier
            .locatorTag(stringResource(R.string.dot_test_tag))
            .size(dotSize)
            .scale(scale)
            .backgroundWithSemantics(color, shape = CircleShape)
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview1() = XeTheme {
    Dot(0.5f)
}
