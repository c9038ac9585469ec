package gr.xe.androidx.compose.dropdowns

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

// The same margin as the Material DropdownMenu keeps from the window edges (internal there).
private val MenuVerticalMargin = 48.dp

/**
 * A [PopupPositionProvider] used for dropdown menu placement.
 *
 * Horizontally it tries the start-aligned position, then the end-aligned one and
 * then the window edge, falling back to aligning the menu's right edge with the
 * anchor's right edge. Vertically it follows [verticalPosition]; for
 * [DropdownVerticalPosition.AUTO] it tries below the anchor, above it, centered on
 * it and then the bottom of the window, falling back to above the anchor.
 *
 * [onPositionCalculated] receives the anchor bounds and the resulting menu bounds.
 */
data class DropdownMenuPositionProviderXe(
    val contentOffset: DpOffset,
    val density: Density,
    val verticalPosition: DropdownVerticalPosition = DropdownVerticalPosition.AUTO,
    val onPositionCalculated: (anchorBounds: IntRect, menuBounds: IntRect) -> Unit = { _, _ -> }
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset = with(density) {
        // The vertical margin doesn't come from contentOffset; it is a fixed default
        val verticalMargin = MenuVerticalMargin.roundToPx()

        // Offsets are rounded to whole pixels once here, so every candidate position below uses
        // the same values.
        val contentOffsetX = contentOffset.x.roundToPx()
        val contentOffsetY = contentOffset.y.roundToPx()

        /*
         * Position the menu horizontally
         */
        val leftAlignedX = anchorBounds.left + contentOffsetX
        // The right-aligned candidate subtracts the offset, mirroring the left one; e.g. anchor
        // right 300, offset 8, width 200 gives x 92.
        val rightAlignedX = anchorBounds.right - contentOffsetX - popupContentSize.width
        val firstHorizontalX: Int
        val secondHorizontalX: Int
        val thirdHorizontalX: Int
        // In RTL the preferred order flips: end alignment first, and the window-edge fallback
        // becomes x 0 instead of the right edge.
        if (layoutDirection == LayoutDirection.Ltr) {
            firstHorizontalX = leftAlignedX
            secondHorizontalX = rightAlignedX
            thirdHorizontalX = windowSize.width - popupContentSize.width
        } else {
            firstHorizontalX = rightAlignedX
            secondHorizontalX = leftAlignedX
            thirdHorizontalX = 0
        }

        // The first candidate that fits fully inside the window wins; if none fits, the
        // right-aligned x is used even when it goes off-screen.
        val menuX = sequenceOf(firstHorizontalX, secondHorizontalX, thirdHorizontalX)
            .firstOrNull { it >= 0 && it + popupContentSize.width <= windowSize.width }
            ?: rightAlignedX

        /*
         * Position the menu vertically
         */
        val bottomY = maxOf(
            anchorBounds.bottom + contentOffsetY,
            verticalMargin
        )
        // Placing above subtracts the offset too, so the gap to the anchor matches the gap used
        // below.
        val topY = anchorBounds.top - contentOffsetY - popupContentSize.height
        // The menu's midpoint sits on the anchor's top edge, not its center; e.g. top 400, height
        // 200 gives y 300.
        val centeredY = anchorBounds.top - popupContentSize.height / 2
        val displayBottomY = windowSize.height - popupContentSize.height - verticalMargin

        val menuY = when (verticalPosition) {
            DropdownVerticalPosition.AUTO -> {
                // In AUTO mode a candidate must keep the vertical margin at both window edges; the
                // order sets the preference.
                val y = sequenceOf(bottomY, topY, centeredY, displayBottomY)
                    .firstOrNull { it >= verticalMargin && it + popupContentSize.height <= windowSize.height - verticalMargin }

                /*
                 * If no candidate fits, place the menu above the anchor
                 */
                y ?: topY
            }
            // Forced modes skip the fit check, so the menu may extend past the window.
            DropdownVerticalPosition.TO_BOTTOM -> bottomY
            DropdownVerticalPosition.TO_TOP -> topY
            DropdownVerticalPosition.TO_CENTER -> centeredY
            DropdownVerticalPosition.TO_DISPLAY_BOTTOM -> displayBottomY
        }

        // The callback runs on every position calculation, before the offset is returned.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                left = menuX,
                top = menuY,
                right = menuX + popupContentSize.width,
                bottom = menuY + popupContentSize.height
            )
        )

        IntOffset(menuX, menuY)
    }

}
