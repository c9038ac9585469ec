package gr.xe.android.property.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import gr.xe.android.property.viewmodel.PropertyAdDetailsViewModel
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.view.Screen

/**
 * Full-screen image viewer for an ad; the base screen is told not to show the bottom navigation. A view
 * model can be injected, otherwise the base screen supplies one.
 */
class PropertyAdDetailsFullSizeImagesScreen(
    injectedViewModel: PropertyAdDetailsViewModel? = null,
) : PropertyAdDetailsBaseScreen(
    injectedAdDetailsViewModel = injectedViewModel,
    showBottomNavigation = false,
), Screen {

    internal fun goToImagesCarouselScreen(
        initialPosition: Int,
    ) {
        val action =
            PropertyAdDetailsFullSizeImagesScreenDirections
                .actionPropertyAdDetailsFullSizeImagesScreenToPropertyAdDetailsImagesCarouselScreen(
                    imagePosition = initialPosition,
                )
        // navigateSafe is used rather than navigate, so a repeated tap does not fire the carousel
        // action twice.
        findNavController().navigateSafe(action)
    }

    // The view lifecycle owner may be null once the view has been destroyed
    private fun LifecycleOwner?.observeAll() =
        this?.apply {
            observeHideAdResult()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing the view lifecycle owner LiveData re-attaches observers for each new view, so
        // they never outlive a destroyed view.
        observe(viewLifecycleOwnerLiveData) {
            it.observeAll()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = setContent {
        PropertyTheme {
            // The screen itself is passed so the content can reach its navigation and ad actions.
            PropertyAdDetailsFullSizeImagesContent(this)
        }
    }
}
