package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.R

/**
 * Chip shown, so the chip text appears in the field.
 */
val clickableInfoChipsPreview1: @Composable () -> Unit = {
    ClickableInfoChipsField(
        chipText = "Athens, Greece",
        placeholderRes = R.string.add_new_option,
        onClick = EmptyClickHandler,
        showChip = true,
    )
}

/**
 * Chip hidden, showing the placeholder on its own.
 */
val clickableInfoChipsPreview2: @Composable () -> Unit = {
    ClickableInfoChipsField(
        chipText = "",
        placeholderRes = R.string.add_new_option,
        onClick = EmptyClickHandler,
        showChip = false,
    )
}
