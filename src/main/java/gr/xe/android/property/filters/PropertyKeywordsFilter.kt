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
 * Field is read-only unless enabled is passed as true.
 */
@Composable
fun PropertyKeywordsFilter(
    viewModel: KeywordsViewModel,
    enabled: Boolean = false
) {
    LabelWithDivider(stringResource(id = R.string.keywords))
    // Holds null until the LiveData first emits, so KeywordsFilter must cope with null keywords.
    val selectedKeywords by viewModel.selectedKeywords.observeAsState()
    KeywordsFilter(keywords = selectedKeywords, onKeywordsChanged = viewModel::onKeywordsChanged, enabled = enabled)
}
