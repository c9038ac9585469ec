package gr.xe.androidx.maps

/**
 * Not used by GeoMap, which exposes only GeoMap.MapType's normal and satellite.
 */
enum class MapType {
	/**
	 * No base map tiles. */
	NONE,

	/**
	 * Basic map. */
	NORMAL,

	/**
	 * Satellite imagery with no labels. */
	SATELLITE,

	/**
	 * Topographic data. */
	TERRAIN,

	/**
	 * Satellite imagery with a layer of roads and labels. */
	HYBRID
}
