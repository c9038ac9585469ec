/*
 * Wraps a PropertySearchResultScreen as a one-argument function that forwards each clicked
 * PropertyAd to the screen's adClicked.
 */
package gr.xe.android.property.results

import gr.xe.android.property.model.PropertyAd
import kotlin.jvm.internal.FunctionReferenceImpl

class AdClickedReference(screen: PropertySearchResultScreen) :
    FunctionReferenceImpl(
        1,
        screen,
        PropertySearchResultScreen::class.java,
        "adClicked",
        "adClicked(Lgr/xe/android/property/model/PropertyAd;)V",
        0
    ), Function1<PropertyAd, Unit> {

    override fun invoke(p1: PropertyAd) {
        (this.receiver as PropertySearchResultScreen).adClicked(p1)
    }
}
