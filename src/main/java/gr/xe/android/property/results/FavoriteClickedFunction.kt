/*
 * Callable that forwards a clicked PropertyAd to favoriteClicked on the screen it holds as its
 * bound receiver.
 */
package gr.xe.android.property.results

import gr.xe.android.property.model.PropertyAd
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FavoriteClickedFunction(screen: PropertySearchResultScreen) : FunctionReferenceImpl(
    1,
    screen,
    PropertySearchResultScreen::class.java,
    "favoriteClicked",
    "favoriteClicked(Lgr/xe/android/property/model/PropertyAd;)V",
    0
), (PropertyAd) -> Unit {
    /**
     * The receiver comes back untyped, so it is cast to the screen before the call.
     */
    override fun invoke(p1: PropertyAd) {
        (receiver as PropertySearchResultScreen).favoriteClicked(p1)
    }
}
