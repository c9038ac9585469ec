/*
 * Renders one PropertySavedSearchesTile for a single fixed saved search inside a Surface padded by
 * 10 dp, so the tile can be seen without a list or a paging source.
 */
package gr.xe.android.savedsearch.view.property

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch

val tileLambda1: @Composable() () -> Unit = {
    val search = PropertySavedSearch(
        id = "barboutsala id",
        title = "Barboutsala title",
        notificationFrequency = NotificationFrequency.NO_NOTIFICATION,
        notificationDestinations = setOf(NotificationDestination.Email("user@mail.example"))
    )

    Surface(modifier = Modifier.padding(10.dp)) {
        // Every handler is an empty lambda, so pressing the card, edit or view positions does
        // nothing here.
        PropertySavedSearchesTile(
            savedSearch = search,
            onEditSavedSearchClicked = {},
            onViewPositionsClicked = {},
            onSavedSearchesTileClicked = {}
        )
    }
}
