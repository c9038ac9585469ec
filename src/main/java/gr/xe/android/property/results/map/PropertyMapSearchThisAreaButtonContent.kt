/*
 * Fills the search-this-area map button, showing either a three-dot loading animation or a search
 * icon followed by its label, depending on the loading flag. Because it extends
 * AnimatedContentScope, it can only be called from inside an AnimatedContent content lambda, which
 * is where switching between the two states gets animated.
 */
package gr.xe.android.property.results.map

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.uikit.animations.ThreeDotsAnimation
import gr.xe.androidx.compose.modifier.locatorTag

@Suppress("FunctionNaming")
@Composable
internal fun AnimatedContentScope.PropertyMapSearchThisAreaButtonContent(isLoading: Boolean) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // While loading, the animation replaces the icon and label entirely, so the row holds one
        // child; otherwise it holds two, icon first, laid out from the start edge.
        when (isLoading) {
            true -> ThreeDotsAnimation()
            false -> {
                // The icon and the label use the same search_this_area string, here as the content
                // description and below as the visible text. The end padding is what separates the
                // icon from the label, and each element is passed its own test-tag string through
                // locatorTag.
                Icon(
                    painter = painterResource(gr.xe.android.uikit.R.drawable.ic_search_vector),
                    contentDescription = stringResource(R.string.search_this_area),
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.property_map_search_this_area_button_icon_padding))
                        .size(dimensionResource(R.dimen.property_map_search_this_area_button_icon_size))
                        .locatorTag(stringResource(R.string.property_map_search_this_area_button_icon_test_tag)),
                )
                // The label's style comes from the body1 typography of whichever MaterialTheme is
                // in scope.
                Text(
                    text = stringResource(R.string.search_this_area),
                    style = MaterialTheme.typography.body1,
                    modifier = Modifier.locatorTag(stringResource(R.string.property_map_search_this_area_button_text_test_tag)),
                )
            }
        }
    }
}
