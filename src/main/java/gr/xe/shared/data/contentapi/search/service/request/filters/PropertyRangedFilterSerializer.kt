/*
 * Decodes a ranged filter JSON object into a concrete filter class chosen by the name of the
 * object's first field. Any other name falls back to RangedFilterSerializer. When encoding,
 * JsonContentPolymorphicSerializer uses the serializer of the value's runtime class.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * An object whose first key is item.number_of_bedrooms decodes as BedroomsFilter. An element that
 * is not an object makes error throw an IllegalStateException.
 */
internal object PropertyRangedFilterSerializer : JsonContentPolymorphicSerializer<RangedFilter>(
    baseClass = RangedFilter::class,
) {
    // Picks the concrete filter by the name of the object's first field
    override fun selectDeserializer(
        element: JsonElement,
    ): DeserializationStrategy<RangedFilter> = when (
        (element as? JsonObject)?.entries?.toList()?.get(0)?.key
            ?: error("ValuedFilter must be a json object")
    ) {
        "item.number_of_bedrooms" -> BedroomsFilter.serializer()
        "item.number_of_bathrooms" -> BathroomsFilter.serializer()
        "item.property_construction_year" -> ConstructionYearFilter.serializer()
        "item.property_area_in_sq_m" -> SquareMetersFilter.serializer()
        "transaction.price_per_unit_area" -> PricePerAreaFilter.serializer()
        else -> RangedFilterSerializer
    }
}
