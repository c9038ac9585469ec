/*
 * Binds the shared BooleanValuedFilterMapperFrom behaviour to HasAtticFilter and adds no members.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasAtticFilter

class HasAtticFilterMapperFrom : BooleanValuedFilterMapperFrom<HasAtticFilter>()
