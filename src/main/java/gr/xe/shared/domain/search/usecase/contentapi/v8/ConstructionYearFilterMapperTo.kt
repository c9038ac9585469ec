/*
 * Builds a ConstructionYearFilter from nullable min and max year strings read off the source,
 * passing them to the shared ranged base.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ConstructionYearFilter

class ConstructionYearFilterMapperTo<T>(
    internal val constructionYearMin: (T) -> String?,
    internal val constructionYearMax: (T) -> String?,
) : RangedFilterMapperTo<T, ConstructionYearFilter>(
    min = constructionYearMin,
    max = constructionYearMax,
    rangeFilterCtor = { ConstructionYearFilter(value = it) }
)
