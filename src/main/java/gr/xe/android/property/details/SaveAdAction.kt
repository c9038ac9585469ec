/*
 * Callable that saves the ad through the screen, reading State on each call so the current ad is
 * used.
 */
package gr.xe.android.property.details

import androidx.compose.runtime.State
import gr.xe.android.property.model.PropertyAd

internal class SaveAdAction(
    private val screen: PropertyAdDetailsFullSizeImagesScreen,
    private val adState: State<PropertyAd>,
) : () -> Unit {
    override fun invoke() {
        screen.saveAd(adState.value)
    }
}
