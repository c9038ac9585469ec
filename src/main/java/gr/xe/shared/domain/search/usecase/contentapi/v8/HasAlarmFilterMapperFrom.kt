/*
 * Binds the shared BooleanValuedFilterMapperFrom behaviour to HasAlarmFilter and adds no members.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasAlarmFilter

class HasAlarmFilterMapperFrom : BooleanValuedFilterMapperFrom<HasAlarmFilter>()
