@file:Suppress("DEPRECATION_ERROR")

package gr.xe.android.uikitv2.buttons.multipleoptions

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Ripple theme that draws no ripple: transparent color and zero alpha in every state.
 */
private object NoRipple : RippleTheme {
	@Composable
	override fun defaultColor(): Color = Color.Transparent

	/**
	 * Every state alpha is zero, so pressed, focused, hovered or dragged states show nothing.
	 */
	@Composable
	override fun rippleAlpha(): RippleAlpha = RippleAlpha(
		draggedAlpha = 0.0f,
		focusedAlpha = 0.0f,
		hoveredAlpha = 0.0f,
		pressedAlpha = 0.0f,
	)
}
