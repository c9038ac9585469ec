/*
 * Gives the property saved-searches screen the shared top bar, titles it from the saved_searches
 * string resource, and passes the back press to the caller.
 */
package gr.xe.android.savedsearch.view.property

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.R
import gr.xe.android.savedsearch.view.components.SavedSearchesListTopBar
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun PropertySavedSearchesListTopBar(
    onBackClick: () -> Unit = {},
) {
    // The title is looked up with stringResource during composition, so it follows the current
    // resources.
    SavedSearchesListTopBar(
        title = stringResource(R.string.saved_searches),
        onClickBack = onBackClick,
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        PropertySavedSearchesListTopBar()
    }
}
