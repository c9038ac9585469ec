/*
 * Shows the selected ad's photos in a carousel that starts at the navigation argument
 * imagePosition, reading the ad from the base screen's viewModel.
 */
package gr.xe.android.property.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.fragment.navArgs
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.getOrNull

/** The ad's photos one at a time (zoomable), starting at the photo tapped on the photos page. */
class PropertyAdDetailsImagesCarouselScreen : PropertyAdDetailsBaseScreen(showBottomNavigation = false), Screen {
    private val args: PropertyAdDetailsImagesCarouselScreenArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = setContent {
        PropertyTheme {
            // Before the ad arrives, or when its status holds no value, the carousel gets an empty
            // PropertyAd().
            val status by viewModel.selectedAd.observeAsState()
            // The exit button passes goToPreviousScreen a lambda that calls popBackStack on its
            // argument.
            PropertyAdDetailsImagesCarouselContent(
                ad = status?.getOrNull() ?: PropertyAd(),
                initialIndex = args.imagePosition,
                onExitClicked = { goToPreviousScreen { it.popBackStack() } },
            )
        }
    }
}
