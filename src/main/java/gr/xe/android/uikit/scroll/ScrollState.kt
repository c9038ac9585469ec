package gr.xe.android.uikit.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

// True when the scroll offset dropped since the previous read; every read stores the current offset.
@Composable
fun ScrollState.isScrollingUp(): Boolean {
    // Keyed on the ScrollState so a new state starts from offset 0 instead of comparing against
    // another state's offset.
    var previousIndex by remember(this) { mutableStateOf(0) }
    return remember(this) {
        derivedStateOf {
            // Equal offsets count as not scrolling up, so an idle list reads false.
            if (value < previousIndex) {
                previousIndex = value
                true
            } else {
                previousIndex = value
                false
            }
        }
    }.value
}
