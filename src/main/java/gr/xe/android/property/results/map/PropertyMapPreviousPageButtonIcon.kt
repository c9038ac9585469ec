/*
 * Draws the map pager's left-button drawable from the uikit resources as a plain Image, with a
 * content description that gives screen readers the previous-results-page text; as a RowScope
 * extension it can only be called inside a Row.
 */
package gr.xe.android.property.results.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.uikit.R

@Suppress("FunctionNaming")
@Composable
private fun RowScope.PropertyMapPreviousPageButtonIcon() {
    Image(
        painter = painterResource(R.drawable.ic_map_pager_left_btn),
        contentDescription = stringResource(R.string.previous_search_results_page),
    )
}
