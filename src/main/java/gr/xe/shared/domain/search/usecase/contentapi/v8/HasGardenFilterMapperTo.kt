/*
 * Feeds a nullable Boolean getter on T and the HasGardenFilter constructor into
 * BooleanValuedFilterMapperTo, with no logic of its own.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasGardenFilter

@Suppress("ClassNaming")
class HasGardenFilterMapperTo<T>(
    internal val hasGarden: (T) -> Boolean?,
) : BooleanValuedFilterMapperTo<T, HasGardenFilter>(hasGarden, ::HasGardenFilter)
