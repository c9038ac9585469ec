/*
 * Gives BooleanValuedFilterMapperTo a nullable Boolean getter on T and the HasFireplaceFilter
 * constructor, and declares nothing else beyond exposing that getter internally.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasFireplaceFilter

@Suppress("ClassNaming")
class HasFireplaceFilterMapperTo<T>(
    internal val hasFireplace: (T) -> Boolean?,
) : BooleanValuedFilterMapperTo<T, HasFireplaceFilter>(hasFireplace, ::HasFireplaceFilter)
