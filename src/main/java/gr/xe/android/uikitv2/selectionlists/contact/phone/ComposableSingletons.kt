package gr.xe.android.uikitv2.selectionlists.contact.phone

import androidx.compose.runtime.Composable

/**
 * Each property holds one fixed PhoneSelectionListItem variant built once, so callers reuse the
 * same lambda instance instead of allocating a new one per composition.
 */
object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit =
        { PhoneSelectionListItem(contactName = "+30 210 5550123", contactDescription = "My phone number", hasRadioButton = true) }

    /**
     * Omits contactDescription, covering the item with only a number.
     */
    internal val lambda2: @Composable () -> Unit =
        { PhoneSelectionListItem(contactName = "+30 210 5550123", hasRadioButton = true) }

    internal val lambda3: @Composable () -> Unit =
        { PhoneSelectionListItem(contactName = "+30 210 5550123", contactDescription = "My phone number", hasRadioButton = false) }

    /**
     * Passing onEditClick, even as a no-op, gives the item an edit action; this pairs it without a
     * radio button, lambda5 with one.
     */
    internal val lambda4: @Composable () -> Unit =
        { PhoneSelectionListItem(contactName = "+30 210 5550123", contactDescription = "My phone number", hasRadioButton = false, onEditClick = {}) }

    internal val lambda5: @Composable () -> Unit =
        { PhoneSelectionListItem(contactName = "+30 210 5550123", contactDescription = "My phone number", hasRadioButton = true, onEditClick = {}) }
}
