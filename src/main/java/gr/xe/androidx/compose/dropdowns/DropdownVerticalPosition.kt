package gr.xe.androidx.compose.dropdowns

/**
 * Vertical menu placement modes for [DropdownMenuPositionProviderXe].
 *
 * [AUTO] is the default: it tries to keep the dropdown below the anchor, then
 * above it, centered on the anchor, and finally at the display bottom.
 */
enum class DropdownVerticalPosition {

    /**
     * Setting the vertical position will be decided by the automatic positioning
     * algorithm (a default in most cases)
     */
    AUTO,

    /**
     * Force the vertical position to be at the bottom of the anchor
     * ("below" in Android/Material speak)
     */
    TO_BOTTOM,

    /**
     * Force the vertical position to be at the top of the anchor
     * ("above" in Android/Material speak)
     */
    TO_TOP,

    /**
     * Force the vertical position to be centered across the anchor
     */
    TO_CENTER,

    /**
     * Force the vertical position to be at the bottom of the window
     */
    TO_DISPLAY_BOTTOM
}
