/*
 * Binds BooleanValuedFilterMapperFrom to HasLoadingRampFilter; the class declares nothing, so
 * every behaviour is inherited.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasLoadingRampFilter

@Suppress("ClassNaming")
class HasLoadingRampFilterMapperFrom :
    BooleanValuedFilterMapperFrom<HasLoadingRampFilter>()
