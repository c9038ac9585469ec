/*
 * Viewport callback that discards the received ViewPort and performs no action.
 */
package gr.xe.android.property.results.map

import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort

private object PreviewViewPortCallback : (ViewPort) -> Unit {

    override fun invoke(it: ViewPort) = Unit
}
