package gr.xe.android.savedsearch.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.topbar.TopBarWithTitle

/**
 * Default title is resolved from resources at composition time.
 */
@Composable
fun SavedSearchesListTopBar(
    title: String = stringResource(id = R.string.saved_searches),
    onClickBack: () -> Unit
) =
    TopBarWithTitle(title = title, onClickBack = onClickBack)
