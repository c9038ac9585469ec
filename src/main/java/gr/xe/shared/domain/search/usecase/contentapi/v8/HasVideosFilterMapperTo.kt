/*
 * Hands BooleanValuedFilterMapperTo a caller-supplied T-to-Boolean? getter and the HasVideosFilter
 * constructor reference; the getter is also exposed internally.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasVideosFilter

public class HasVideosFilterMapperTo<T>
public constructor(internal val hasVideos: (T) -> Boolean?) :
    BooleanValuedFilterMapperTo<T, HasVideosFilter>(
        getBooleanValue = hasVideos,
        filter = ::HasVideosFilter)
