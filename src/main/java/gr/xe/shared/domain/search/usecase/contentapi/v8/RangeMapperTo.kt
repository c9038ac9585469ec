/*
 * Turns a pair of optional string bounds into a Range<T>, or null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.Range

interface RangeMapperTo<T> : MapperTo<Pair<String?, String?>, Range<T>?>
