/*
 * Hands BooleanValuedFilterMapperTo a getter that reads a nullable Boolean from T, plus the
 * HasImagesFilter constructor; nothing else is declared.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasImagesFilter

@Suppress("ClassNaming")
class HasImagesFilterMapperTo<T>(
    internal val hasImages: (T) -> Boolean?,
) : BooleanValuedFilterMapperTo<T, HasImagesFilter>(hasImages, ::HasImagesFilter)
