/*
 * Maps an IsSuitableForStudentsFilter back purely through the inherited boolean-valued base
 * mapper.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.IsSuitableForStudentsFilter

class IsSuitableForStudentsFilterMapperFrom :
  BooleanValuedFilterMapperFrom<IsSuitableForStudentsFilter>()
