/*
 * Maps one PropertySavedSearch onto the generic SavedSearchesTile. It fills in display defaults
 * for missing data and ties each tile action to a callback that receives this saved search.
 */
package gr.xe.android.savedsearch.view.property

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.view.SavedSearchesTile
import gr.xe.android.savedsearch.viewmodel.NotificationFrequencyViewModel
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch

@Composable
fun PropertySavedSearchesTile(
    savedSearch: PropertySavedSearch,
    onEditSavedSearchClicked: (PropertySavedSearch) -> Unit,
    onViewPositionsClicked: (PropertySavedSearch) -> Unit,
    onSavedSearchesTileClicked: (PropertySavedSearch) -> Unit,
) {
    SavedSearchesTile(
        title = savedSearch.title ?: "",
        notificationFrequency = savedSearch.notificationFrequency
            ?: NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY,
        onEdit = { onEditSavedSearchClicked(savedSearch) },
        onDelete = { onViewPositionsClicked(savedSearch) },
        onClick = { onSavedSearchesTileClicked(savedSearch) }
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
    }
}
