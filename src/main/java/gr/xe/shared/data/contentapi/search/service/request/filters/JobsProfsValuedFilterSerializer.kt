/*
 * Picks, while decoding JSON, which JobsProfsValuedFilter serializer reads a filter object, going
 * by its first key. Four keys map to the area-id, subcategory, master-subtype and master-type
 * filter serializers. Any other key is reported through recordException and decoded as the
 * Unsupported filter, whose value is empty, so decoding continues.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import gr.xe.kotlinx.firebase.recordException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal object JobsProfsValuedFilterSerializer :
    JsonContentPolymorphicSerializer<JobsProfsValuedFilter>(JobsProfsValuedFilter::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<JobsProfsValuedFilter> {
        // Profs and Jobs filters are always simple objects with a single key
        val filter = element as? JsonObject
            ?: error("ValuedFilter must be a json object")
        // An empty object makes toList()[0] throw IndexOutOfBoundsException, and when there are
        // several keys only the first in the object's order is used.
        val key = filter.entries.toList()[0].key

        return when (key) {
            "geo.legacy_area_id_new" -> AreaIdsFilter.serializer()
            "item.subcategories" -> SubCategoriesFilter.serializer()
            "item.master_subtype" -> MasterSubTypesFilter.serializer()
            "item.master_type" -> MasterTypesFilter.serializer()
            else -> {
                recordException(UnsupportedOperationException("Unsupported jobs/profs valued filter <$key>"))
                JobsProfsValuedFilter.Unsupported.serializer()
            }
        }
    }

}
