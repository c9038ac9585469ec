/*
 * Base type for mappers that turn a T into one optional special-filter name string.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo

abstract class SpecialFilterMapper<T> : MapperTo<T, String?>
