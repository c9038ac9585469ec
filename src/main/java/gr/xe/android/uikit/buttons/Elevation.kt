/*
 * Wraps ButtonDefaults.elevation so that buttons have no shadow at rest or when disabled and an
 * 8dp shadow while pressed. Each of the three levels can be overridden per call.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val defaultDefaultElevation = 0.dp
private val defaultPressedElevation = 8.dp
private val defaultDisabledElevation = 0.dp

@Suppress("FunctionName")
@Composable
fun buttonElevation(
    defaultElevation: Dp = defaultDefaultElevation,
    pressedElevation: Dp = defaultPressedElevation,
    disabledElevation: Dp = defaultDisabledElevation,
): ButtonElevation {
    // This local value hides the parameter of the same name and holds the ButtonElevation built
    // from all three arguments, which is returned unchanged.
    val defaultElevation = ButtonDefaults.elevation(
        defaultElevation = defaultElevation,
        pressedElevation = pressedElevation,
        disabledElevation = disabledElevation,
    )
    return defaultElevation
}
