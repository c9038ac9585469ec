/*
 * Shows a keywords input under a label, bound to a KeywordsViewModel: the field displays the view
 * model's selectedKeywords value and passes each edit to onKeywordsChanged, so the view model
 * holds the text state.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource

import gr.xe.android.contentapi_android.search.viewmodel.KeywordsViewModel
import gr.xe.android.uikit.R
import gr.xe.android.uikit.textfields.KeywordsFilter
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun JobsProfsKeywordsFilter(viewModel: KeywordsViewModel, isError: Boolean = false) {
    LabelWithDivider(stringResource(id = R.string.keywords))
    // observeAsState recomposes this field whenever selectedKeywords emits, and passes null while
    // the LiveData holds no value.
    KeywordsFilter(
        viewModel.selectedKeywords.observeAsState().value,
        { viewModel.onKeywordsChanged(it) },
        isError = isError
    )
}
