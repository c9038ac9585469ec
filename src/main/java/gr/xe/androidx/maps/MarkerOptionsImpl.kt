/*
 * Builds up settings on one wrapped Google Maps options object. Each method applies its value
 * there and returns this wrapper, so chained calls keep the package's type.
 */
package gr.xe.androidx.maps

internal class MarkerOptionsImpl(val orig: com.google.android.gms.maps.model.MarkerOptions) :
    MarkerOptions {
    override fun position(mapPosition: LatLng): MarkerOptions =
        orig.position(mapPosition.toOrig()).let { this }

    override fun title(text: String): MarkerOptions =
        orig.title(text).let { this }

    override fun visible(visible: Boolean): MarkerOptions =
        orig.visible(visible).let { this }

    /**
     * A null icon is passed through as null.
     */
    override fun icon(bitmapDescriptor: BitmapDescriptor?): MarkerOptions =
        orig.icon(bitmapDescriptor?.toOrig()).let { this }

    override fun anchor(u: Float, v: Float): MarkerOptions =
        orig.anchor(u, v).let { this }

    override fun snippet(text: String): MarkerOptions =
        orig.snippet(text).let { this }
}
