/*
 * Provides an interactive preview of the filters bottom bar, backed by a remembered result count.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Starts at 1000; the first button sets 0 and the second sets 50, so each count can be seen.
 */
internal val filtersBottomBarPreviewContent: @Composable () -> Unit = {
    var resultCount by remember { mutableStateOf(1000) }
    JobsProfsFiltersBottomBar(
        count = resultCount,
        onFirstButtonClick = {
            resultCount = 0
        },
        onSecondButtonClick = {
            resultCount = 50
        },
    )
}
