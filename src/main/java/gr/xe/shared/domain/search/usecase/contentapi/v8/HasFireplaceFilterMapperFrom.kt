/*
 * Binds BooleanValuedFilterMapperFrom to HasFireplaceFilter; the class body is empty, so all
 * behaviour is inherited.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasFireplaceFilter

@Suppress("ClassNaming")
class HasFireplaceFilterMapperFrom :
    BooleanValuedFilterMapperFrom<HasFireplaceFilter>()
