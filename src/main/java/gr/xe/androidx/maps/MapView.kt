/*
 * Subclasses the Google Maps view so layouts can use it under this package's name.
 */
package gr.xe.androidx.maps

import android.content.Context
import android.util.AttributeSet

class MapView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null
) : com.google.android.gms.maps.MapView(context, attributes)
