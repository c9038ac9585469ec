/*
 * Builder for marker settings. Each method returns a MarkerOptions, so calls can be chained.
 */
package gr.xe.androidx.maps

interface MarkerOptions {
    fun position(mapPosition: LatLng): MarkerOptions
    fun title(text: String): MarkerOptions
    fun visible(visible: Boolean): MarkerOptions
    fun icon(bitmapDescriptor: BitmapDescriptor?): MarkerOptions
    fun anchor(u: Float, v: Float): MarkerOptions
    fun snippet(text: String): MarkerOptions
}
