/*
 * Specializes BooleanValuedFilterMapperFrom for HasImagesFilter; with no body, everything comes
 * from the base class.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasImagesFilter

@Suppress("ClassNaming")
class HasImagesFilterMapperFrom : BooleanValuedFilterMapperFrom<HasImagesFilter>()
