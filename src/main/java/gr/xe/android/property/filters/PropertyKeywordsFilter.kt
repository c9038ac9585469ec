/*
 * Renders a labelled keywords field. Its value follows the view model's selectedKeywords LiveData,
 * and every edit goes back through onKeywordsChanged, so the view model owns the keyword state.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.contentapi_android.search.viewmodel.KeywordsViewModel
import gr.xe.android.uikit.R
import gr.xe.android.uikit.textfields.KeywordsFilter
import gr.xe.android.uikit.view.LabelWithDivider

/**
 * enabled true shows the field in its error state.
 */
@Composable
fun PropertyKeywordsFilter(
    viewModel: KeywordsViewModel,
    enabled: Boolean = false
) {
    LabelWithDivider(stringResource(id = R.string.keywords))
    // observeAsState gets no initial value here, so keywords stays null until the LiveData first
    // emits.
    val selectedKeywords by viewModel.selectedKeywords.observeAsState()
    KeywordsFilter(keywords = selectedKeywords, onKeywordsChanged = viewModel::onKeywordsChanged, isError = enabled)
}
