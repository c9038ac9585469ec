/*
 * Keeps two composable lambdas as stored values: a tagged, capitalized clear label for a row, and
 * a stateful FiltersBottomBar example.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import gr.xe.android.uikit.R
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.capitalized

object ComposableSingletonsFiltersBottomBar {
    /**
     * Runs with a RowScope receiver, so it must be called from a Row-like caller; its test tag and
     * text both come from string resources.
     */
    internal var clearButtonLabel: @Composable() (RowScope.() -> Unit) = @Composable {
        Text(
            modifier = Modifier.locatorTag(testTag = stringResource(id = R.string.filters_bottom_bar_clear_text_test_tag)),
            text = stringResource(id = R.string.clear).capitalized(),
            style = MaterialTheme.typography.h4
        )
    }
    /**
     * Count starts at 1000 and survives recomposition via remember; a filters click sets it to 0,
     * a results click to 50.
     */
    internal var `lambda-2`: @Composable() (() -> Unit) = {
        var count: Int by remember { mutableStateOf(1000) }
        FiltersBottomBar(
            numResults = count,
            onFiltersClick = { count = 0 },
            onResultsClick = { count = 50 }
        )
    }
}
