/*
 * Base for mappers that read a nullable T from a nullable ValuedFilter subtype.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class ValuedFilterMapperFrom<T, VF : ValuedFilter> : MapperFrom<T?, VF?>
