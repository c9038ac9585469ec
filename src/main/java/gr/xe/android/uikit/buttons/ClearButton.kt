/*
 * Shows an animated clear icon button while the given text has visible characters and calls
 * onClear when tapped, so the caller stays in charge of actually emptying the text.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import gr.xe.android.uikit.R
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Clear button, visible only while the text is not blank.
 */
@Composable
fun ClearButton(
    modifier: Modifier = Modifier,
    onClear: () -> Unit,
    text: String?,
) {

    // Null, empty or whitespace-only text such as "   " hides the button, and the caller's
    // modifier goes on this animated wrapper rather than on the IconButton.
    AnimatedVisibility(text.isNullOrBlank().not(), modifier) {
        // The button has a fixed 17dp square size and is tagged through locatorTag with a string
        // resource.
        IconButton(
            onClick = onClear,
            modifier = Modifier
                .locatorTag(stringResource(R.string.clear_button_test_tag))
                .height(17.dp)
                .width(17.dp),
        ) {
            Icon(
                imageVector = Icons.Default.Cancel,
                contentDescription = stringResource(R.string.clear),
                modifier = Modifier,
            )
        }
    }
}
