/*
 * Turns a source object of type T into the list of ranged search filters for price, square meters,
 * price per area, bedrooms, bathrooms and construction year. Each range has its own sub-mapper
 * built from a pair of min and max getters. mapTo asks the sub-mappers in a fixed order, keeps
 * whichever filters they produce, and collapses an all-empty result to null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedFilter
import gr.xe.shared.domain.search.model.Bathrooms
import gr.xe.shared.domain.search.model.Bedrooms

class RangedFiltersMapper<T>(
    internal val priceFilterMapper: PriceFilterMapperTo<T>,
    internal val squareMetersFilterMapper: SquareMetersFilterMapperTo<T>,
    internal val pricePerAreaFilterMapper: PricePerAreaFilterMapperTo<T>,
    internal val bedroomsFilterMapper: BedroomsFilterMapperTo<T>,
    internal val bathroomsFilterMapper: BathroomsFilterMapperTo<T>,
    internal val constructionYearFilterMapper: ConstructionYearFilterMapperTo<T>,
) : MapperTo<T, List<RangedFilter>?> {

    /**
     * Convenience form that wraps each min/max getter pair in its matching sub-mapper, so callers
     * supply only twelve functions and never build the sub-mappers themselves.
     */
    constructor(
        priceMin: (T) -> String?,
        priceMax: (T) -> String?,
        squareMetersMin: (T) -> String?,
        squareMetersMax: (T) -> String?,
        pricePerAreaMin: (T) -> String?,
        pricePerAreaMax: (T) -> String?,
        bedroomsMin: (T) -> Bedrooms?,
        bedroomsMax: (T) -> Bedrooms?,
        bathroomsMin: (T) -> Bathrooms?,
        bathroomsMax: (T) -> Bathrooms?,
        constructionYearMin: (T) -> String?,
        constructionYearMax: (T) -> String?
    ) : this(
        priceFilterMapper = PriceFilterMapperTo(priceMin, priceMax),
        squareMetersFilterMapper = SquareMetersFilterMapperTo(squareMetersMin, squareMetersMax),
        pricePerAreaFilterMapper = PricePerAreaFilterMapperTo(pricePerAreaMin, pricePerAreaMax),
        bedroomsFilterMapper = BedroomsFilterMapperTo(bedroomsMin, bedroomsMax),
        bathroomsFilterMapper = BathroomsFilterMapperTo(bathroomsMin, bathroomsMax),
        constructionYearFilterMapper = ConstructionYearFilterMapperTo(constructionYearMin, constructionYearMax)
    )

    override fun T.mapTo(): List<RangedFilter>? {
        // listOfNotNull skips every sub-mapper that returns null. If all six do, takeUnless turns
        // the empty list into null, so a search with no ranges yields null rather than an empty
        // list.
        return listOfNotNull(
            with(priceFilterMapper) { mapTo() },
            with(squareMetersFilterMapper) { mapTo() },
            with(pricePerAreaFilterMapper) { mapTo() },
            with(bedroomsFilterMapper) { mapTo() },
            with(bathroomsFilterMapper) { mapTo() },
            with(constructionYearFilterMapper) { mapTo() },
        )
            .takeUnless { it.isEmpty() }
    }
}
