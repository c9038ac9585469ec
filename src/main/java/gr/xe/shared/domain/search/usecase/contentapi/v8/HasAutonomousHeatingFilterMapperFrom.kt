/*
 * Binds the shared BooleanValuedFilterMapperFrom behaviour to HasAutonomousHeatingFilter and adds
 * no members of its own.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasAutonomousHeatingFilter

class HasAutonomousHeatingFilterMapperFrom : BooleanValuedFilterMapperFrom<HasAutonomousHeatingFilter>()
