/*
 * Previews the filters top bar with the shared filters string as its title and a back action that
 * does nothing.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import norlavia.xe.R

internal val filtersTopBarPreviewContent: @Composable () -> Unit = {
    JobsProfsFiltersTopBar(
        title = stringResource(R.string.filters),
        onClickBack = {},
    )
}
