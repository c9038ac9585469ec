/*
 * Ad callback that ignores the given ad and does nothing.
 */
package gr.xe.android.property.results.map

import gr.xe.android.property.model.PropertyAd

private object PreviewAdCallbackA : (PropertyAd) -> Unit {

    override fun invoke(it: PropertyAd) = Unit
}
