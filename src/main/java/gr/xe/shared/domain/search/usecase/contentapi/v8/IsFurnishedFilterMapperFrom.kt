/*
 * Maps an IsFurnishedFilter back using only the inherited boolean-valued base behaviour.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.IsFurnishedFilter

class IsFurnishedFilterMapperFrom : BooleanValuedFilterMapperFrom<IsFurnishedFilter>()
