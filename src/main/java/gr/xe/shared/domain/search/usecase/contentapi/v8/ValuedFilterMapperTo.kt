/*
 * Base for mappers from T to a ValuedFilter subtype that may be null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class ValuedFilterMapperTo<T, VF : ValuedFilter> : MapperTo<T, VF?>
