/*
 * Builds a HasAlarmFilter from a nullable boolean by passing the extractor and constructor to
 * BooleanValuedFilterMapperTo.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasAlarmFilter

class HasAlarmFilterMapperTo<T>(
    internal val hasAlarm: T.() -> Boolean?
) : BooleanValuedFilterMapperTo<T, HasAlarmFilter>(hasAlarm, ::HasAlarmFilter)
