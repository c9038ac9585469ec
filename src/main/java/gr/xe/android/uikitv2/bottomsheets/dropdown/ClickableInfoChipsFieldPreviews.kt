package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.R

/**
 * Filled and clickable, so the field text and tap handling both show.
 */
val clickableInfoChipsPreview1: @Composable () -> Unit = {
    ClickableInfoChipsField(
        field = "Athens, Greece",
        label = R.string.add_new_option,
        onClick = EmptyClickHandler,
        clickable = true,
    )
}

/**
 * Empty text and not clickable, showing the label on its own.
 */
val clickableInfoChipsPreview2: @Composable () -> Unit = {
    ClickableInfoChipsField(
        field = "",
        label = R.string.add_new_option,
        onClick = EmptyClickHandler,
        clickable = false,
    )
}
