/*
 * Holds one stored composable that shows InfoTooltip with fixed sample text.
 */
package gr.xe.android.uikitv2.tooltips

import androidx.compose.runtime.Composable

internal val infoTooltipLambda1: @Composable () -> Unit = {
    InfoTooltip(
        tooltipText = "Tooltip text: Lorem ipsum dolor sit amet consectetur."
    )
}
