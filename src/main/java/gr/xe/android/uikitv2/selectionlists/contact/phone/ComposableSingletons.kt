package gr.xe.android.uikitv2.selectionlists.contact.phone

import androidx.compose.runtime.Composable

/**
 * Each property holds one fixed PhoneSelectionListItem variant built once, so callers reuse the
 * same lambda instance instead of allocating a new one per composition.
 */
object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit =
        { PhoneSelectionListItem(phone = "+30 210 5550123", subtitle = "My phone number", verified = true) }

    /**
     * Omits subtitle, covering the item with only a number.
     */
    internal val lambda2: @Composable () -> Unit =
        { PhoneSelectionListItem(phone = "+30 210 5550123", verified = true) }

    internal val lambda3: @Composable () -> Unit =
        { PhoneSelectionListItem(phone = "+30 210 5550123", subtitle = "My phone number", verified = false) }

    /**
     * Passing onClick, even as a no-op, gives the item an edit action; this pairs it unverified,
     * lambda5 verified.
     */
    internal val lambda4: @Composable () -> Unit =
        { PhoneSelectionListItem(phone = "+30 210 5550123", subtitle = "My phone number", verified = false, onClick = {}) }

    internal val lambda5: @Composable () -> Unit =
        { PhoneSelectionListItem(phone = "+30 210 5550123", subtitle = "My phone number", verified = true, onClick = {}) }
}
