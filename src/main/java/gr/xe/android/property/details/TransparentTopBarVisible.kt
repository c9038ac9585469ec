/*
 * Tells whether scrolling stays within half the threshold.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.ScrollState

internal class TransparentTopBarVisible(
    private val state: ScrollState,
    private val threshold: Float
) : () -> Boolean {
    /**
     * A threshold of 400 gives true up to scroll 200.
     */
    override fun invoke() = state.value <= threshold / 2
}
