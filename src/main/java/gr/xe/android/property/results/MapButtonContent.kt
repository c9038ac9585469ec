/*
 * Draws the floating map button over the property search results. It collects the view model's
 * paged search result and emits nothing while areLoading reports true or errorOrNull is non-null.
 * Otherwise a tagged LargeRoundButton navigates through the screen's nav controller to the map
 * screen.
 */
package gr.xe.android.property.results

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.LargeRoundButton
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.pagination.areLoading
import gr.xe.androidx.pagination.errorOrNull

internal class MapButtonContent(private val screen: PropertySearchResultScreen) {

    @Composable
    operator fun invoke() = with(screen.viewModel) {
        val ads = searchResult.collectAsLazyPagingItems()
        // The when is used only for its early returns, and either branch leaves before the button
        // is emitted, so the button appears only once paging has settled without an error.
        when {
            ads.areLoading -> return@with
            ads.errorOrNull != null -> return@with
        }

        // The locator tag comes from a string resource so the button can be found by tag.
        val modifier = Modifier.locatorTag(
            stringResource(R.string.property_search_results_to_property_map_screen_button_test_tag)
        )
        LargeRoundButton(
            onClick = {
                screen.findNavController().navigate(
                    R.id.action_propertyResultsScreen_to_propertyMapScreen
                )
            },
            modifier = modifier,
            text = stringResource(R.string.map),
            elevation = dimensionResource(gr.xe.android.uikit.R.dimen.fab_default_elevation),
            icon = R.drawable.ic_map_pin
        )
    }
}
