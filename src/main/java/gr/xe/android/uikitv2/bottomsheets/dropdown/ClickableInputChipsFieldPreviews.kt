/*
 * Previews the clickable input chips field in three setups: an empty selection with blank labels,
 * the same preview wrapped in a padded Surface, and a stateful one whose removals replace the
 * remembered selection. Opening the dialog does nothing in every setup.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val clickableInputChipsPreview1: @Composable () -> Unit = {
    val selected = emptyList<Int>()
    ClickableInputChipsField(
        selected = selected,
        onOptionRemove = {},
        onOpenDialog = EmptyClickHandler,
        optionLabelMapper = { "" },
    )
}

internal val clickableInputChipsPreview2: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.padding(8.dp),
    ) {
        // Reuses the first preview as content, so changes to it also show here.
        clickableInputChipsPreview1()
    }
}

/**
 * The selection starts empty, so no chips appear until the state changes.
 */
internal val clickableInputChipsPreview3: @Composable () -> Unit = {
    val selected = remember { mutableStateOf(emptyList<Int>()) }
    ClickableInputChipsField(
        selected = selected.value,
        onOptionRemove = SelectionSetter(selected),
        onOpenDialog = EmptyClickHandler,
        optionLabelMapper = ClickableInputChipsFieldOptionText,
    )
}
