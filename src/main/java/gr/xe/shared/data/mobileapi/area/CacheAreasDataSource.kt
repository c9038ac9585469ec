/*
 * Keeps the first area list the wrapped source returns and serves it on later calls, until clear
 * makes the next call load again.
 */
package gr.xe.shared.data.mobileapi.area

class CacheAreasDataSource(private val origDataSource: AreasDataSource) : AreasDataSource {

    private var cachedAreas: List<Area>? = null

    fun clear() {
        cachedAreas = null
    }

    override suspend fun getAllAreas(): List<Area> {
        val areas = cachedAreas
        if (areas != null) {
            return areas
        }
        return origDataSource.getAllAreas().also {
            cachedAreas = it
        }
    }
}
