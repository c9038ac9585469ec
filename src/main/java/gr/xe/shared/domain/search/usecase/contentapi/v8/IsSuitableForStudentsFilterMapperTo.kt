/*
 * Builds an IsSuitableForStudentsFilter from T: isSuitableForStudents yields the nullable flag,
 * and the filter constructor serves as factory.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.IsSuitableForStudentsFilter

class IsSuitableForStudentsFilterMapperTo<T>(
  internal val isSuitableForStudents: (T) -> Boolean?
) : BooleanValuedFilterMapperTo<T, IsSuitableForStudentsFilter>(
  isSuitableForStudents, ::IsSuitableForStudentsFilter
)
