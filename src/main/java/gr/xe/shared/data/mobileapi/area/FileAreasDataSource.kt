/*
 * On each call, reads the bundled legacy_areas_tree.json resource and decodes it into the area
 * list with the shared json configuration.
 */
package gr.xe.shared.data.mobileapi.area

import gr.xe.kotlinx.json.json
import gr.xe.kotlinx.resources.ResourceReader
import kotlinx.serialization.decodeFromString

class FileAreasDataSource : AreasDataSource {
    override suspend fun getAllAreas(): List<Area> {
        val areasJson = ResourceReader().readResourceFile("legacy_areas_tree.json")
        return json.decodeFromString(areasJson)
    }
}
